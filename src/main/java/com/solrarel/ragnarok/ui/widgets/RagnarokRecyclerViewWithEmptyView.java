/*
 * A RecyclerView whose own visibility and that of an attached empty view follow from two flags,
 * the empty state and an enable switch; each setter stores its value and then recomputes both
 * visibilities.
 */
package com.solrarel.ragnarok.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Chat list that hides itself and shows its empty view while the empty state is set and the
 * empty view is enabled.
 */
public class RagnarokRecyclerViewWithEmptyView extends RecyclerView {

    private RagnarokDefaultEmptyView emptyView;
    private boolean emptyViewEnabled = true;
    private boolean emptyState;

    public RagnarokRecyclerViewWithEmptyView(Context context) {
        super(context);
    }

    public RagnarokRecyclerViewWithEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RagnarokRecyclerViewWithEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmptyView(RagnarokDefaultEmptyView emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    public void setEmptyViewEnabled(boolean enabled) {
        emptyViewEnabled = enabled;
        updateEmptyView();
    }

    public void setEmptyState(boolean empty) {
        emptyState = empty;
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The empty view shows only when both flags are true; for example an empty state with the
        // empty view disabled keeps the list visible and the empty view hidden.
        boolean showEmpty = emptyState && emptyViewEnabled;
        // Without an attached empty view only the list's own visibility changes.
        if (emptyView != null) {
            emptyView.setVisibility(showEmpty ? VISIBLE : GONE);
        }
        setVisibility(showEmpty ? GONE : VISIBLE);
    }
}
