/*
 * Holds the single MeetingInfo being built across a meeting flow. Most setters change one or two
 * fields of the current instance in place. setMeetingInfo swaps in a caller's object, and
 * clearMeetingInfo starts over with a default one. Because getMeetingInfo hands out the live
 * instance, a reference taken earlier sees later setter changes only until the instance is
 * replaced.
 */
package com.solrarel.ragnarok.data.repository.meeting

import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.DealerType
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.repository.meetings.MeetingInfoRepository
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction

class MeetingInfoRepositoryImpl : MeetingInfoRepository {

    /**
     * Starts as a default MeetingInfo, so the getter never returns null, even before any setter
     * runs.
     */
    private var meetingInfo: MeetingInfo = MeetingInfo()

    override fun getMeetingInfo(): MeetingInfo {
        return meetingInfo
    }

    /**
     * After this call, every setter writes into the passed-in object itself.
     */
    override fun setMeetingInfo(meetingInfo: MeetingInfo) {
        this.meetingInfo = meetingInfo
    }

    override fun setMeetingConversation(conversation: Conversation?) {
        meetingInfo.conversation = conversation
    }

    override fun setDealerType(dealerType: DealerType) {
        meetingInfo.dealerType = dealerType
    }

    override fun setMeetingType(meetingType: MeetingType) {
        meetingInfo.meetingType = meetingType
    }

    override fun setUserPhoneNo(phoneNumber: String) {
        meetingInfo.userPhoneNo = phoneNumber
    }

    override fun setUserEmail(email: String) {
        meetingInfo.userEmail = email
    }

    override fun setMeetingInfoCenter(center: Center) {
        meetingInfo.center = center
    }

    /**
     * This fills bookingId, whereas setMeetingAppointment fills appointmentId, even though both
     * parameters are named appointmentId.
     */
    override fun setMeetingBookingId(appointmentId: String) {
        meetingInfo.bookingId = appointmentId
    }

    override fun setMeetingInfoDateAndTime(date: String, time: String) {
        meetingInfo.meetingDate = date
        meetingInfo.meetingTime = time
    }

    override fun setFreshBooking(isFresh: Boolean) {
        meetingInfo.isFreshBooking = isFresh
    }

    /**
     * Replaces rather than resets the object, so anyone still holding the old instance keeps its
     * old values.
     */
    override fun clearMeetingInfo() {
        meetingInfo = MeetingInfo()
    }

    override fun setMeetingAppointment(appointmentId: String) {
        meetingInfo.appointmentId = appointmentId
    }

    override fun setMeetingAction(meetingAction: MeetingsAction) {
        meetingInfo.meetingsAction = meetingAction
    }

}
