package com.solrarel.ragnarok.domain.entity

import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.meeting.Center
import java.io.Serializable

/**
 * The meeting a conversation's parties set up: who asked and who cancelled (user ids, "" when
 * nobody), its booking, where and when, its status and kind.
 */
data class MeetingInvite(
    val requestedBy: String,
    val cancelledBy: String,
    val bookingId: String?,
    val appointmentId: String?,
    val location: Center?,
    val date: String?,
    val time: String?,
    val meetingInviteStatus: Constants.MeetingInviteStatus,
    val meetingType: MeetingType
) : Serializable
