/*
 * Shows one Constants.Inbox.QuickFilter as a chip whose selected state follows the filter's
 * isSelected flag. A tap goes to the FilterClickListener together with the index given to bind.
 */
package com.solrarel.ragnarok.ui.b2c.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.domain.constants.Constants;

/**
 * One quick filter chip of the inbox: its title, shown selected while it is the filter in use.
 */
public class QuickFilterHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private FilterClickListener filterClickListener;

    public QuickFilterHolder(Context context, View itemView) {
        super(itemView);
        title = itemView.findViewById(ViewIds.tv_quick_filter);
    }

    public void setFilterClickListener(FilterClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
    }

    public void bind(Constants.Inbox.QuickFilter filter, int position) {
        title.setText(filter.getTitle());
        // The filter object holds the selection, not the holder. Moving the highlight to another
        // chip therefore takes a change to the filters and a rebind of the rows.
        title.setSelected(filter.isSelected());
        itemView.setOnClickListener(v -> {
            if (filterClickListener != null) {
                // The index passed on is the one given to bind; it is not read again when the
                // click happens.
                filterClickListener.onQuickFilterClicked(filter, position);
            }
        });
    }

    public interface FilterClickListener {
        void onQuickFilterClicked(Constants.Inbox.QuickFilter filter, int index);
    }
}
