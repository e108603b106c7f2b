/*
 * Binds the required title text view of a MadeOrCounterOfferHolder on top of the actionable-holder
 * binding, and clears it again in unbind before the parent's cleanup.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.TextView;

import com.solrarel.ragnarok.ViewIds;

public final class MadeOrCounterOfferHolder_ViewBinding extends ActionableHolder_ViewBinding {
    private MadeOrCounterOfferHolder target7;

    public MadeOrCounterOfferHolder_ViewBinding(MadeOrCounterOfferHolder target, View view) {
        super(target, view);
        this.target7 = target;
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(view, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MadeOrCounterOfferHolder target = this.target7;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target7 = null;

        target.tvTitle = null;

        super.unbind();
    }
}
