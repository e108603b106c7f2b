/*
 * Holds one table indexed by MessageCTAAction ordinal, filled at class load, that turns four
 * actions into case numbers 1 to 4 and leaves any other constant at 0.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;

/** Ordinal lookup table used by switch statements over {@link MessageCTAAction}. */
public final class MessageCtaActionSwitchMap {
  public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction = new int[MessageCTAAction.values().length];

  static {
    // Indexing by ordinal() keeps the numbers stable if the enum is reordered; for example,
    // REJECT_OR_MODIFY_MEETING always reads 2.
    $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.VIEW_OR_MODIFY_MEETING.ordinal()] = 1;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.REJECT_OR_MODIFY_MEETING.ordinal()] = 2;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.ACCEPT_MEETING.ordinal()] = 3;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.REINITIATE_MEETING.ordinal()] = 4;
  }
}
