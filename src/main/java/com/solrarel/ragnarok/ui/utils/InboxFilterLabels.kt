/*
 * Maps each inbox quick filter to its display label, read from string resources through the given
 * context so the text follows the current locale.
 */
package com.solrarel.ragnarok.ui.utils

import android.content.Context
import com.solrarel.ragnarok.StringResources2
import com.solrarel.ragnarok.domain.constants.Constants

class InboxFilterLabels {

    companion object {
        fun getFilterLabel(context: Context, filter: Constants.Inbox.QuickFilter): String {
            // The when has no else branch and is used as an expression, so it must cover every
            // QuickFilter value; a filter added without a label here will not compile.
            return when (filter) {
                Constants.Inbox.QuickFilter.ALL -> context.resources.getString(StringResources2.ragnarok_all)
                Constants.Inbox.QuickFilter.GOOD_OFFER -> context.resources.getString(StringResources2.ragnarok_label_good_offer)
                Constants.Inbox.QuickFilter.IMPORTANT -> context.resources.getString(StringResources2.ragnarok_label_important)
                Constants.Inbox.QuickFilter.NEW_LEADS -> context.resources.getString(StringResources2.ragnarok_new_leads)
                Constants.Inbox.QuickFilter.MEETING -> context.resources.getString(StringResources2.ragnarok_meeting)
                Constants.Inbox.QuickFilter.UNREAD -> context.resources.getString(StringResources2.ragnarok_unread)
            }
        }
    }
}
