/*
 * Adds the offer text and status views of AcceptOrRejectOfferHolder to the bindings of its parent
 * holder type. On unbind it clears these two fields before the parent clears its own.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public final class AcceptOrRejectOfferHolder_ViewBinding extends ActionableHolder_ViewBinding {
    private AcceptOrRejectOfferHolder target;

    public AcceptOrRejectOfferHolder_ViewBinding(AcceptOrRejectOfferHolder acceptOrRejectOfferHolder, View view) {
        // The superclass binds the inherited fields from the same view before this class adds its
        // own two.
        super(acceptOrRejectOfferHolder, view);
        this.target = acceptOrRejectOfferHolder;
        acceptOrRejectOfferHolder.tvOffer = Utils.findRequiredViewAsType(view, ViewIds.tv_Offer, "field 'tvOffer'", TextView.class);
        acceptOrRejectOfferHolder.tvStatus = Utils.findRequiredViewAsType(view, ViewIds.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        AcceptOrRejectOfferHolder acceptOrRejectOfferHolder = this.target;
        if (acceptOrRejectOfferHolder != null) {
            this.target = null;
            acceptOrRejectOfferHolder.tvOffer = null;
            acceptOrRejectOfferHolder.tvStatus = null;
            // Each level keeps its own private target, so the chain of unbind calls clears every
            // level's fields exactly once.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
