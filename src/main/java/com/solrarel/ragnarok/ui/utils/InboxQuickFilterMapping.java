/*
 * Holds a table indexed by QuickFilter ordinal that gives six filters the numbers 1 through 6. The
 * order is ALL, UNREAD, GOOD_OFFER, IMPORTANT, NEW_LEADS, MEETING.
 */
package com.solrarel.ragnarok.ui.utils;

import com.solrarel.ragnarok.domain.constants.Constants;

public final class InboxQuickFilterMapping {
    /**
     * The array is sized to the enum's value count when the class loads, and any constant not
     * assigned below keeps the default 0. Example: UNREAD.ordinal() indexes the entry that holds
     * 2.
     */
    public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Inbox$QuickFilter = new int[Constants.Inbox.QuickFilter.values().length];

    static {
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Inbox$QuickFilter[Constants.Inbox.QuickFilter.ALL.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Inbox$QuickFilter[Constants.Inbox.QuickFilter.UNREAD.ordinal()] = 2;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Inbox$QuickFilter[Constants.Inbox.QuickFilter.GOOD_OFFER.ordinal()] = 3;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Inbox$QuickFilter[Constants.Inbox.QuickFilter.IMPORTANT.ordinal()] = 4;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Inbox$QuickFilter[Constants.Inbox.QuickFilter.NEW_LEADS.ordinal()] = 5;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Inbox$QuickFilter[Constants.Inbox.QuickFilter.MEETING.ordinal()] = 6;
    }
}
