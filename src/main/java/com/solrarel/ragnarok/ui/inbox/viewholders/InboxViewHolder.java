/*
 * Base for inbox list rows. It passes the row view and context up to ClickableViewHolder and makes
 * each subclass supply a bind that receives the item together with the list's selection, archive,
 * search and filter state in a single call.
 */
package com.solrarel.ragnarok.ui.inbox.viewholders;

import android.content.Context;
import android.view.View;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.presentation.adapter.ClickableViewHolder;
import com.solrarel.ragnarok.search.SearchQuery;

public abstract class InboxViewHolder extends ClickableViewHolder {

    public InboxViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    public abstract void bind(InboxDecorator item, boolean isSelected, boolean isArchived, SearchQuery query, int distance, int resultsCount, Constants.Inbox.QuickFilter currendFilter, boolean blockSearch);
}
