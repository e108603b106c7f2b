/*
 * Confirmation dialog for unblocking a conversation, created through newInstance with the
 * Conversation and a profile id in its arguments. onCreateDialog reads both back, builds the
 * message from two string resources around the profile name and connects the buttons to the click
 * listeners. Confirm notifies the listener and dismisses only when a profile id was given; cancel
 * always dismisses.
 */
package com.solrarel.ragnarok.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ui.dialog.CustomDialog;
import com.solrarel.ragnarok.domain.entity.Conversation;

public class UnblockConversationDialog extends DialogFragment {
    public static final String TAG = UnblockConversationDialog.class.getSimpleName();

    private Conversation conversation;
    private String profileId;
    /**
     * Held only on the instance, so a recreated dialog needs setListener again.
     */
    private UnblockConversationListener listener;
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // After newInstance(conversation, null), a confirm tap does nothing and the dialog
            // stays open. The id itself is never passed to the listener.
            if (profileId != null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // newInstance stores the id as a String through putSerializable, so the cast matches what
        // was stored.
        profileId = (String) getArguments().getSerializable("profile_id");
        // Requires the arguments from newInstance; a missing conversation makes the name lookup
        // below throw.
        conversation = (Conversation) getArguments().getSerializable("conversationExtra");

        // Produces "<part1> <name> <part2>", with one space on each side of the name.
        String message = getString(StringResources2.ragnarok_dialog_unblock_conversation_message_part1) + " " +
                conversation.getProfile().getName() + " " + getString(StringResources2.ragnarok_dialog_unblock_conversation_message_part2);

        // A full-range subSequence gives the same text as message.
        CharSequence dialogMensage = message.subSequence(0, message.length());

        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setPositiveText(getString(StringResources2.ragnarok_unblock));
        builder.setNegativeText(getString(android.R.string.cancel));
        builder.setMessage(dialogMensage.toString());
        // The dialog buttons reuse the View listeners and pass a null view, which neither listener
        // reads.
        builder.setPositiveListener(((di, i) -> confirmClickListener.onClick(null)));
        builder.setNegativeListener(((di, i) -> cancelClickListener.onClick(null)));

        return builder.create();
    }

    /**
     * profileId may be null, which turns the confirm button into a no-op.
     */
    public static UnblockConversationDialog newInstance(Conversation conversation, String profileId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("profile_id", profileId);
        bundle.putSerializable("conversationExtra", conversation);

        UnblockConversationDialog dialog = new UnblockConversationDialog();
        dialog.setArguments(bundle);
        return dialog;

    }

    public void setListener(UnblockConversationListener listener) {
        this.listener = listener;
    }

    public interface UnblockConversationListener {
        void onConfirm();
    }

}
