package com.solrarel.ragnarok.domain.meeting.interactor

import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.DealerType
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.repository.meetings.MeetingInfoRepository
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction

/**
 * Pass-through to MeetingInfoRepository that keeps no state of its own, so every read and write
 * goes to the same repository instance.
 */
class MeetingInfoUseCase(var meetingInfoRepository: MeetingInfoRepository) {

    fun getMeetingInfo(): MeetingInfo = meetingInfoRepository.getMeetingInfo()

    fun setMeetingInfoDateAndTime(date: String, time: String) =
            meetingInfoRepository.setMeetingInfoDateAndTime(date, time)

    fun setMeetingAppointmentId(appointmentId: String) =
            meetingInfoRepository.setMeetingAppointment(appointmentId)

    fun setMeetingBookingId(bookingId: String) =
            meetingInfoRepository.setMeetingBookingId(bookingId)

    fun setUserPhoneNumber(phoneNumber: String) =
            meetingInfoRepository.setUserPhoneNo(phoneNumber)

    fun setUserEmail(email: String) = meetingInfoRepository.setUserEmail(email)

    fun setDealerType(dealerType: DealerType) =
            meetingInfoRepository.setDealerType(dealerType)

    /**
     * Null is accepted here and passed on unchanged.
     */
    fun setMeetingConversation(conversation: Conversation?) =
            meetingInfoRepository.setMeetingConversation(conversation)

    fun setFreshBooking(freshBooking: Boolean) =
            meetingInfoRepository.setFreshBooking(freshBooking)

    fun setMeetingInfoCenter(center: Center) =
            meetingInfoRepository.setMeetingInfoCenter(center)

    /**
     * Each setter hands its value straight to the repository without validation.
     */
    fun setMeetingType(meetingType: MeetingType) = meetingInfoRepository.setMeetingType(meetingType)
    fun setMeetingInfo(meetingInfo: MeetingInfo) = meetingInfoRepository.setMeetingInfo(meetingInfo)
    /**
     * The repository method is setMeetingAction, despite the update name here.
     */
    fun updateMeetingAction(meetingAction: MeetingsAction) = meetingInfoRepository.setMeetingAction(meetingAction)
    /**
     * Clearing is delegated entirely; no fields are reset in this class.
     */
    fun clearMeetingInfo() {
        meetingInfoRepository.clearMeetingInfo()
    }
}
