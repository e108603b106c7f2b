/*
 * Declares a store for a single MeetingInfo. getMeetingInfo returns it whole, setMeetingInfo
 * replaces it, and the remaining setters each change one part, such as center, booking id or date
 * and time.
 */
package com.solrarel.ragnarok.domain.repository.meetings

import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.DealerType
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction

/**
 * The meeting being arranged; only the conversation may be null.
 */
interface MeetingInfoRepository {
    /**
     * The return type is non-null, so callers need no null check.
     */
    fun getMeetingInfo(): MeetingInfo
    fun setMeetingInfo(meetingInfo: MeetingInfo)
    fun setMeetingConversation(conversation: Conversation?)
    fun setDealerType(dealerType: DealerType)
    fun setMeetingType(meetingType: MeetingType)
    fun setUserPhoneNo(phoneNumber: String)
    fun setUserEmail(email: String)
    fun setMeetingInfoCenter(center: Center)
    fun setMeetingBookingId(appointmentId: String)
    /**
     * Date and time travel as plain strings in one call, so this interface fixes no format for
     * them.
     */
    fun setMeetingInfoDateAndTime(date: String, time: String)
    fun setFreshBooking(isFresh: Boolean)
    fun clearMeetingInfo()
    fun setMeetingAppointment(appointmentId: String)
    fun setMeetingAction(meetingAction: MeetingsAction)
}
