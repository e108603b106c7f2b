/*
 * Translates enum constants into small case numbers. Each public array is indexed by a constant's
 * ordinal() and holds that constant's 1-based position in a fixed list, so a switch over the array
 * value does not depend on the enum's declaration order. The arrays are filled once, in the static
 * initializer when the class is first loaded, and are only read by index afterwards.
 */
package com.solrarel.ragnarok.audio;

import com.solrarel.ragnarok.domain.constants.Constants;

public final class EnumSwitchMaps {
    /**
     * Sized from values().length, so every constant has a slot. Constants not assigned below keep
     * Java's default 0: a ConversationType other than BUYER or SELLER reads 0, which matches no
     * case number.
     */
    public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Conversation$ConversationType = new int[Constants.Conversation.ConversationType.values().length];
    public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus;
    public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$MeetingInviteStatus;

    static {
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Conversation$ConversationType[Constants.Conversation.ConversationType.BUYER.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$Conversation$ConversationType[Constants.Conversation.ConversationType.SELLER.ordinal()] = 2;
        // Created inside the static block rather than at declaration, so this assignment must stay
        // ahead of the element writes that follow it.
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus = new int[Constants.OfferStatus.values().length];
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus[Constants.OfferStatus.COUNTER_OFFER.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus[Constants.OfferStatus.REJECTED.ordinal()] = 2;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus[Constants.OfferStatus.PENDING.ordinal()] = 3;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus[Constants.OfferStatus.ACCEPTED.ordinal()] = 4;
        // Seven MeetingInviteStatus constants get 1 to 7; DONE, for example, reads 6 whatever its
        // ordinal is.
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$MeetingInviteStatus = new int[Constants.MeetingInviteStatus.values().length];
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$MeetingInviteStatus[Constants.MeetingInviteStatus.PENDING.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$MeetingInviteStatus[Constants.MeetingInviteStatus.RESCHEDULED.ordinal()] = 2;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$MeetingInviteStatus[Constants.MeetingInviteStatus.ACCEPTED.ordinal()] = 3;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$MeetingInviteStatus[Constants.MeetingInviteStatus.OLX_CANCELLED.ordinal()] = 4;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$MeetingInviteStatus[Constants.MeetingInviteStatus.REJECTED.ordinal()] = 5;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$MeetingInviteStatus[Constants.MeetingInviteStatus.DONE.ordinal()] = 6;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$MeetingInviteStatus[Constants.MeetingInviteStatus.NOT_DONE.ordinal()] = 7;
    }
}
