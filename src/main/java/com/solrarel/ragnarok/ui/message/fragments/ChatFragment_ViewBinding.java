/*
 * Binds the ChatFragment's view fields to children of its inflated layout and later releases them.
 * The constructor looks up each view by its id, casts it to the field's type and writes it
 * straight into the fragment. unbind then nulls every one of those fields so the fragment stops
 * holding the view tree. The instance is single-use: after one unbind its target is gone and a
 * second call throws.
 */
package com.solrarel.ragnarok.ui.message.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.RagnarokChatCounterView;
import com.solrarel.ragnarok.ui.widgets.RagnarokInventoryCardView;
import com.solrarel.ragnarok.ui.widgets.RagnarokRelativeLayout;
import com.solrarel.ragnarok.ui.widgets.RagnarokReplyMessageView;

public class ChatFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; it doubles as the marker that the bindings are
     * still live.
     */
    private ChatFragment target;

    public ChatFragment_ViewBinding(ChatFragment chatFragment, View view) {
        this.target = chatFragment;
        // findRequiredViewAsType throws if the id is absent from the view tree or the view has
        // another type; the quoted field description ends up in that error message.
        chatFragment.counterView = Utils.findRequiredViewAsType(view, ViewIds.chat_unread_counter, "field 'counterView'", RagnarokChatCounterView.class);
        chatFragment.messagesList = Utils.findRequiredViewAsType(view, ViewIds.message_list, "field 'messagesList'", RecyclerView.class);
        chatFragment.rlParent = Utils.findRequiredViewAsType(view, ViewIds.rl_parent, "field 'rlParent'", RagnarokRelativeLayout.class);
        chatFragment.rlExpiry = Utils.findRequiredViewAsType(view, ViewIds.rl_expiry, "field 'rlExpiry'", RelativeLayout.class);
        chatFragment.tvExpiryMessage = Utils.findRequiredViewAsType(view, ViewIds.tv_expiry_message, "field 'tvExpiryMessage'", TextView.class);
        chatFragment.tvDelete = Utils.findRequiredViewAsType(view, ViewIds.tv_delete, "field 'tvDelete'", TextView.class);
        chatFragment.coordinatorLayout = Utils.findRequiredViewAsType(view, ViewIds.cdl_parent, "field 'coordinatorLayout'", CoordinatorLayout.class);
        chatFragment.llContainer = Utils.findRequiredViewAsType(view, ViewIds.ll_container, "field 'llContainer'", RelativeLayout.class);
        chatFragment.ivIndicator = Utils.findRequiredViewAsType(view, ViewIds.ivIndicator, "field 'ivIndicator'", ImageView.class);
        chatFragment.ragnarokInventoryCardView = Utils.findRequiredViewAsType(view, ViewIds.rcvInventoryCard, "field 'ragnarokInventoryCardView'", RagnarokInventoryCardView.class);
        // rootLayout and rlParent share the RagnarokRelativeLayout type but use distinct ids, so
        // each field gets its own view.
        chatFragment.rootLayout = Utils.findRequiredViewAsType(view, ViewIds.rootLayout, "field 'rootLayout'", RagnarokRelativeLayout.class);
        chatFragment.ragnarokReplyMessageView = Utils.findRequiredViewAsType(view, ViewIds.rrmvReplyMessage, "field 'ragnarokReplyMessageView'", RagnarokReplyMessageView.class);
    }

    @Override
    public void unbind() {
        ChatFragment chatFragment = this.target;
        if (chatFragment != null) {
            // Cleared before the view fields so the null check above fails on any later call.
            this.target = null;
            chatFragment.counterView = null;
            chatFragment.messagesList = null;
            chatFragment.rlParent = null;
            chatFragment.rlExpiry = null;
            chatFragment.tvExpiryMessage = null;
            chatFragment.tvDelete = null;
            chatFragment.coordinatorLayout = null;
            chatFragment.llContainer = null;
            chatFragment.ivIndicator = null;
            chatFragment.ragnarokInventoryCardView = null;
            chatFragment.rootLayout = null;
            chatFragment.ragnarokReplyMessageView = null;
            return;
        }
        // Reached only when unbind runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
