/*
 * Turns an intervention action into calls on a listener. handleAction asks InterventionHelper for
 * an Extras bundle built from the intervention's id and item id, the metadata and the action. It
 * then picks a listener callback by the action's type string. The listener is set separately
 * through setListener; while it is null, every notify helper does nothing, and the boolean results
 * of the callbacks are ignored.
 */
package com.solrarel.ragnarok.ui.utils;

import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.InterventionMetadata;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;

public class InterventionActionHandler {
    /**
     * Stays null until setListener is called; while it is null, actions are still resolved into
     * extras but reported nowhere.
     */
    private InterventionListener listener;

    private InterventionHelper mInterventionHelper;

    public InterventionActionHandler(InterventionHelper mInterventionHelper) {
        this.mInterventionHelper = mInterventionHelper;
    }

    public void setListener(InterventionListener listener) {
        this.listener = listener;
    }

    public void handleAction(Intervention intervention, InterventionMetadata metadata, Action action) {
        // The extras are built before the type is examined, so the helper runs even for a type
        // that matches no case, and such a type then triggers no callback.
        Extras ext = mInterventionHelper.getInterventionExtrasForPendingEntity(intervention.getId(), metadata, intervention.getItemId(), action);
        // A String switch compares with equals on the value, so a null type throws
        // NullPointerException.
        switch (action.getType()) {
            case "message":
                notifySendMessage(action.getResponseText(), ext);
                break;
            case "make_offer":
                // The response text travels in the extras map under a fixed key, because makeOffer
                // receives only the Extras.
                ext.getExtras().put("make_offer_response_text", action.getResponseText());
                notifyMakeOffer(ext);
                break;
            case "mark_sold":
                notifyMarkSold(ext);
                break;
            case "dismiss":
                // A dismiss first sends the response text as a message and then reports the
                // dismissal, both with the same extras object.
                notifySendMessage(action.getResponseText(), ext);
                notifyDismiss(ext);
                break;
            case "share_image":
                // The three image types reach the same callback, so the listener cannot read the
                // type from the call; only the extras, which were built from the action, can
                // differ.
                notifyShareImage(ext);
                break;
            case "share_camera_image":
                notifyShareImage(ext);
                break;
            case "share_gallery_image":
                notifyShareImage(ext);
                break;
            case "share_location":
                notifyShareLocation(ext);
                break;
        }
    }

    /**
     * The parameter called action carries the response text, not the action type.
     */
    private void notifySendMessage(String action, Extras ext) {
        if (this.listener != null) {
            this.listener.sendMessage(action, ext);
        }
    }

    private void notifyShareImage(Extras ext) {
        if (this.listener != null) {
            this.listener.canShareImage(ext);
        }
    }

    private void notifyShareLocation(Extras ext) {
        if (this.listener != null) {
            this.listener.canShareLocation(ext);
        }
    }

    private void notifyMarkSold(Extras ext) {
        if (this.listener != null) {
            this.listener.canMarkSold(ext);
        }
    }

    private void notifyMakeOffer(Extras ext) {
        if (this.listener != null) {
            this.listener.makeOffer(ext);
        }
    }

    private void notifyDismiss(Extras ext) {
        if (this.listener != null) {
            this.listener.dismissIntervention(ext);
        }
    }

    /**
     * Receives the handler's callbacks; every method gets the Extras built for the current action.
     */
    public interface InterventionListener {
        void sendMessage(String action, Extras extras);

        boolean canShareImage(Extras extras);

        boolean canShareLocation(Extras extras);

        boolean canMarkSold(Extras extras);

        boolean makeOffer(Extras extras);

        void dismissIntervention(Extras extras);
    }
}
