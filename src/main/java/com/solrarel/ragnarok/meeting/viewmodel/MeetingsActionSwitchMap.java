/*
 * Four int tables, indexed by MeetingsAction ordinal, translate each action into a small case
 * number so that a switch over the enum can branch on an int. All tables are sized to the enum's
 * constant count and filled once, in the static initializer, when the class loads. They use
 * ordinal() rather than fixed indexes, so reordering the enum keeps the mapping correct. Each
 * table has its own numbering, and a constant a table does not set keeps the default 0, which
 * matches no numbered case.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction;

/** Ordinal lookup tables used by switch statements over {@link MeetingsAction}. */
public final class MeetingsActionSwitchMap {
  /**
   * First table: ACCEPT_MEETING is not set here, so looking it up yields 0, while MODIFY_MEETING
   * yields 5.
   */
  public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction = new int[MeetingsAction.values().length];
  /**
   * This and the next two tables are blank finals, each allocated in the static block just before
   * it is filled; without that allocation the element writes would throw NullPointerException.
   */
  public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$;
  public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$;
  public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$$;

  static {
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction[MeetingsAction.SETUP_MEETING.ordinal()] = 1;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction[MeetingsAction.B2C_SETUP_MEETING.ordinal()] = 2;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction[MeetingsAction.DEFAULT.ordinal()] = 3;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction[MeetingsAction.REINITIATE_MEETING.ordinal()] = 4;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction[MeetingsAction.MODIFY_MEETING.ordinal()] = 5;
    // Second table: ACCEPT_MEETING is numbered first, and B2C_SETUP_MEETING is left at 0.
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$ = new int[MeetingsAction.values().length];
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$[MeetingsAction.ACCEPT_MEETING.ordinal()] = 1;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$[MeetingsAction.REINITIATE_MEETING.ordinal()] = 2;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$[MeetingsAction.MODIFY_MEETING.ordinal()] = 3;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$[MeetingsAction.SETUP_MEETING.ordinal()] = 4;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$[MeetingsAction.DEFAULT.ordinal()] = 5;
    // Third table: same constants as the second but in a different order. For example,
    // MODIFY_MEETING yields 2 here versus 3 in the second table, so case numbers are not
    // interchangeable across tables.
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$ = new int[MeetingsAction.values().length];
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$[MeetingsAction.ACCEPT_MEETING.ordinal()] = 1;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$[MeetingsAction.MODIFY_MEETING.ordinal()] = 2;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$[MeetingsAction.SETUP_MEETING.ordinal()] = 3;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$[MeetingsAction.DEFAULT.ordinal()] = 4;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$[MeetingsAction.REINITIATE_MEETING.ordinal()] = 5;
    // Fourth table: the only one that sets all six constants named in this class, giving
    // B2C_SETUP_MEETING the number 6.
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$$ = new int[MeetingsAction.values().length];
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$$[MeetingsAction.ACCEPT_MEETING.ordinal()] = 1;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$$[MeetingsAction.MODIFY_MEETING.ordinal()] = 2;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$$[MeetingsAction.SETUP_MEETING.ordinal()] = 3;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$$[MeetingsAction.DEFAULT.ordinal()] = 4;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$$[MeetingsAction.REINITIATE_MEETING.ordinal()] = 5;
    $SwitchMap$com$solrarel$ragnarok$domain$utils$meetings$MeetingsAction$$$[MeetingsAction.B2C_SETUP_MEETING.ordinal()] = 6;
  }
}
