/*
 * Gathers one meeting's state in a mutable record: center, date, time, identifiers, requester,
 * canceller, invite status, actions and user contact details.
 */
package com.solrarel.ragnarok.domain.entity.meeting

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction

/**
 * Every field has a default, so MeetingInfo() starts with NOT_INITIATED status, no actions, a null
 * conversation, C2B_MEETING type, false isFreshBooking and empty strings; every field is var and
 * can be changed after construction.
 */
data class MeetingInfo(
    var center: Center = Center(),
    var meetingDate: String = "",
    var meetingTime: String = "",
    var bookingId: String = "",
    var appointmentId: String = "",
    var meetingRequestedBy: String = "",
    var meetingCancelledBy: String = "",
    var meetingStatus : Constants.MeetingInviteStatus = Constants.MeetingInviteStatus.NOT_INITIATED,
    var actions : List<Actions> = emptyList(),
    var conversation: Conversation? = null,
    var bottomAction: Actions? = null,
    var meetingsAction: MeetingsAction = MeetingsAction.DEFAULT,
    var isFreshBooking: Boolean = false,
    var meetingType: MeetingType = MeetingType.C2B_MEETING,
    var userPhoneNo: String = "",
    var userEmail: String = "",
    var dealerType: DealerType = DealerType.DEFAULT
)
