/*
 * Binds the fragment's five view fields to views found by id in the given layout; Utils fails if a
 * view is missing or, for the typed fields, of the wrong class. unbind sets those fields back to
 * null.
 */
package com.solrarel.ragnarok.ui.inbox.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.RagnarokRecyclerView;

public class ConversationFragment_ViewBinding implements Unbinder {
    private ConversationFragment target;

    public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
        this.target = target;

        // Each string names the field in the error that is thrown when the view is absent.
        target.ragnarokRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.rv_conversations, "field 'ragnarokRecyclerView'", RagnarokRecyclerView.class);
        target.llParent = Utils.findRequiredViewAsType(source, ViewIds.ll_parent, "field 'llParent'", ConstraintLayout.class);
        target.tvNewMessage = Utils.findRequiredViewAsType(source, ViewIds.tv_new_message, "field 'tvNewMessage'", TextView.class);
        target.quickFilterViewContainer = Utils.findRequiredView(source, ViewIds.fl_quick_filter, "field 'quickFilterViewContainer'");
        target.viewCover = Utils.findRequiredView(source, ViewIds.view_cover, "field 'viewCover'");
    }

    @Override
    public void unbind() {
        ConversationFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ragnarokRecyclerView = null;
        target.llParent = null;
        target.tvNewMessage = null;
        target.quickFilterViewContainer = null;
        target.viewCover = null;
    }
}
