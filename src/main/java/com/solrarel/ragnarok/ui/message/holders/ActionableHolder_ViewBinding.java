/*
 * Binds the tooltip group, call-to-action group and message time views of ActionableHolder. These
 * sit on top of the fields bound by the text message holder binding, which this class extends and
 * calls first. Unbinding clears these three fields and then passes on to the parent, so a subclass
 * binding that calls super.unbind clears the whole chain.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.messagecta.MessageCTAViewGroup;

public class ActionableHolder_ViewBinding extends TextMessageHolder_ViewBinding {
    private ActionableHolder target;

    public ActionableHolder_ViewBinding(ActionableHolder actionableHolder, View view) {
        super(actionableHolder, view);
        this.target = actionableHolder;
        actionableHolder.toolTipGroup = Utils.findRequiredViewAsType(view, ViewIds.tool_tip_group, "field 'toolTipGroup'", Group.class);
        actionableHolder.messageCTA = Utils.findRequiredViewAsType(view, ViewIds.message_cta_group, "field 'messageCTA'", MessageCTAViewGroup.class);
        actionableHolder.tvMessageTime = Utils.findRequiredViewAsType(view, ViewIds.message_time, "field 'tvMessageTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ActionableHolder actionableHolder = this.target;
        if (actionableHolder != null) {
            this.target = null;
            actionableHolder.toolTipGroup = null;
            actionableHolder.messageCTA = null;
            actionableHolder.tvMessageTime = null;
            super.unbind();
            return;
        }
        // A second unbind finds target already null and throws before touching the parent.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
