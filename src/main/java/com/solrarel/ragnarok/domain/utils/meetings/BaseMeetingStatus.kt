package com.solrarel.ragnarok.domain.utils.meetings

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

/**
 * The meeting card of one meeting state: its title and icons, the meeting's date, time and place,
 * the flow steps reached and up to two CTAs.
 */
open class BaseMeetingStatus(
    val meetingStatus: Constants.MeetingInviteStatus,
    val meetingStatusTitle: String,
    val meetingStatusIcon: Int?,
    val meetingRequestCalendarIcon: Int?,
    val meetingDate: String,
    val meetingTime: String,
    val meetingLocation: String,
    val priceIconLabel: String,
    val meetingStoreIcon: MeetingFlowIcon?,
    val priceAgreedIcon: MeetingFlowIcon?,
    val transactionIcon: MeetingFlowIcon?,
    val firstCTA: MessageCTA?,
    val secondCTA: MessageCTA?
)
