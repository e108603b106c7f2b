package com.solrarel.ragnarok.ui.inbox.viewholders;

import android.content.Context;
import android.view.View;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.search.SearchQuery;

/**
 * The last row of the inbox: a progress bar while the next page loads, else a "load more" row
 * whose click reaches the adapter's item click listener.
 */
public class ConverstaionFooterHolder extends InboxViewHolder {

    private final View loading;
    private final View loadMore;

    public ConverstaionFooterHolder(Context context, View itemView) {
        super(itemView, context);
        loading = itemView.findViewById(ViewIds.loading);
        loadMore = itemView.findViewById(ViewIds.load_more);
    }

    @Override
    public void bind(InboxDecorator item, boolean isSelected, boolean isArchived, SearchQuery query, int distance, int resultsCount, Constants.Inbox.QuickFilter currendFilter, boolean blockSearch) {
        boolean isLoading = item.getFooter() == Constants.Conversation.Footer.LOADING;
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        loadMore.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }
}
