/*
 * Shows a row of quick filters and tracks which index is selected. A click from a
 * QuickFilterHolder reaches onQuickFilterClicked, which moves the selection through selectIndex
 * and then tells the QuickFilterListener. Calling selectIndex directly changes the selection
 * without notifying the listener.
 */
package com.solrarel.ragnarok.inbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.ui.b2c.viewholders.QuickFilterHolder;

import java.util.List;

public class QuickFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QuickFilterHolder.FilterClickListener {
    /**
     * Index of the selected filter. selectIndex reads it to clear the old selection, so it must be
     * a valid position in filters before that runs.
     */
    private int selectedIndex = -1;
    List<Constants.Inbox.QuickFilter> filters;
    private QuickFilterAdapter.QuickFilterListener listener;
    private Context context;

    public QuickFilterAdapter(Context context, List<Constants.Inbox.QuickFilter> filters, int selectedIndex, QuickFilterAdapter.QuickFilterListener listener) {
        this.filters = filters;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        this.context = context;
    }

    @Override
    public void onQuickFilterClicked(Constants.Inbox.QuickFilter filter, int index) {
        // Clicking the filter that is already selected does nothing, so the listener is not told
        // twice.
        if (index != selectedIndex) {
            selectIndex(index);
            listener.onFilterSelected(filter);
        }
    }

    /**
     * If the selection moves from 2 to 0, filter 2 is unselected and row 2 is refreshed; then
     * filter 0 is selected, its index is stored and row 0 is refreshed, so both rows rebind to
     * show the change.
     */
    public void selectIndex(int index) {
        filters.get(selectedIndex).setSelected(false);
        notifyItemChanged(selectedIndex);
        filters.get(index).setSelected(true);
        selectedIndex = index;
        notifyItemChanged(selectedIndex);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((QuickFilterHolder) holder).bind(filters.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ragnarok_item_quick_filter, parent, false);
        QuickFilterHolder holder = new QuickFilterHolder(context, view);
        holder.setFilterClickListener(this);
        return holder;
    }

    public interface QuickFilterListener {
        void onFilterSelected(Constants.Inbox.QuickFilter quickFilter);
    }
}
