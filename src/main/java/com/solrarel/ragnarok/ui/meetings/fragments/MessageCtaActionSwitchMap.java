/*
 * Maps each MessageCTAAction to a small int so code can switch on numbers instead of on enum
 * constants. The table is indexed by ordinal and sized to the enum's constant count, so every
 * constant has a slot.
 */
package com.solrarel.ragnarok.ui.meetings.fragments;

import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;

public final class MessageCtaActionSwitchMap {
    public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction = new int[MessageCTAAction.values().length];

    static {
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.ACCEPT_MEETING.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.VIEW_OR_MODIFY_MEETING.ordinal()] = 2;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.REJECT_OR_MODIFY_MEETING.ordinal()] = 3;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.REINITIATE_MEETING.ordinal()] = 4;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.RESCHEDULE_MEETING.ordinal()] = 5;
    }
}
