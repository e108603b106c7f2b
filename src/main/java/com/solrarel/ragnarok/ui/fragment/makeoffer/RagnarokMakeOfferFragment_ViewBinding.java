/*
 * Binds the make-offer fragment's three views from its inflated layout, then clears them again.
 * The constructor looks up each view by id and casts it to its field's type, and it fails at once
 * if a view is missing. unbind drops the fragment reference and nulls the views, and it may be
 * called only once per binding.
 */
package com.solrarel.ragnarok.ui.fragment.makeoffer;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.makeOffer.RagnarokMakeOfferView;

public final class RagnarokMakeOfferFragment_ViewBinding implements Unbinder {
    private RagnarokMakeOfferFragment target;

    public RagnarokMakeOfferFragment_ViewBinding(RagnarokMakeOfferFragment ragnarokMakeOfferFragment, View view) {
        this.target = ragnarokMakeOfferFragment;
        // The field description string only shows up in the error raised when the id is absent or
        // has the wrong type.
        ragnarokMakeOfferFragment.makeOfferView = Utils.findRequiredViewAsType(view, ViewIds.cdl_message_container, "field 'makeOfferView'", ConstraintLayout.class);
        ragnarokMakeOfferFragment.otherMakeOfferView = Utils.findRequiredViewAsType(view, ViewIds.ragnarok_make_offer_view, "field 'otherMakeOfferView'", RagnarokMakeOfferView.class);
        ragnarokMakeOfferFragment.makeOfferParentView = Utils.findRequiredViewAsType(view, ViewIds.clMakeOfferParent, "field 'makeOfferParentView'", ConstraintLayout.class);
    }

    /**
     * Nulling the fields lets the fragment release views it no longer holds once its view is torn
     * down.
     */
    @Override
    public void unbind() {
        RagnarokMakeOfferFragment ragnarokMakeOfferFragment = this.target;
        if (ragnarokMakeOfferFragment != null) {
            this.target = null;
            ragnarokMakeOfferFragment.makeOfferView = null;
            ragnarokMakeOfferFragment.otherMakeOfferView = null;
            ragnarokMakeOfferFragment.makeOfferParentView = null;
            return;
        }
        // A second call finds target already null, so it throws instead of quietly doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
