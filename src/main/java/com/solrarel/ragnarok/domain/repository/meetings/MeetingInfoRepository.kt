package com.solrarel.ragnarok.domain.repository.meetings

import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.chat.model.MeetingType2
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.DealerType
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction

/**
 * Every setter except setFreshBooking accepts null, and meetingInfo is read back as nullable, so
 * readers must handle null.
 */
interface MeetingInfoRepository {
    val meetingInfo: MeetingInfo?
    fun clearMeetingInfo()
    fun setMeetingInfoDateAndTime(date: String?, startTime: String?)
    fun setMeetingInfoCenter(center: Center?)
    fun setUserPhoneNo(phone: String?)
    fun setUserEmail(email: String?)
    fun setMeetingBookingId(bookingId: String?)
    fun setMeetingInfo(meetingInfoResponse: MeetingInfo?)
    fun setMeetingConversation(conversation: Conversation?)
    fun setMeetingAppointment(bookingId: String?)
    fun setMeetingAction(meetingsAction: MeetingsAction?)
    fun setDealerType(dealerType: DealerType?)
    fun setMeetingType(meetingType: MeetingType2?)
    fun setFreshBooking(freshBooking: Boolean)
}
