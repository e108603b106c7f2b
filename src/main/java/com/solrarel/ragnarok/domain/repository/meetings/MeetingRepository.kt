/*
 * Declares the meeting operations used from chat: finding free slots, booking, scheduling,
 * cancelling, looking up places and finding an invite for a chat id and text. Every network-style
 * call is delivered as an RxJava Flowable.
 */
package com.solrarel.ragnarok.domain.repository.meetings

import com.solrarel.ragnarok.domain.entity.MeetingInvite
import com.solrarel.ragnarok.domain.entity.meeting.AvailableSlots
import com.solrarel.ragnarok.domain.entity.meeting.BookingMeetingDetail
import com.solrarel.ragnarok.domain.entity.meeting.BookingScheduleDetail
import com.solrarel.ragnarok.domain.entity.meeting.MeetingBookingRequest
import com.solrarel.ragnarok.domain.entity.meeting.MeetingCancelRequest
import com.solrarel.ragnarok.domain.entity.meeting.Place
import com.solrarel.ragnarok.domain.entity.meeting.ScheduleMeetingRequest
import com.solrarel.ragnarok.api.rx.Optional
import io.reactivex.Flowable

interface MeetingRepository {
    fun getAvailableMeetingSlots(id: String): Flowable<AvailableSlots>
    fun bookingMeeting(bookingRequest: MeetingBookingRequest): Flowable<BookingMeetingDetail>
    /**
     * Having no invite is delivered as an empty Optional.
     */
    fun getMeetingInviteFor(chatID: Long, chatText: String): Flowable<Optional<MeetingInvite>>
    fun scheduleMeeting(scheduleMeetingRequest: ScheduleMeetingRequest): Flowable<BookingScheduleDetail>
    fun getMeetingPlaces(placeId: String): Flowable<Place>
    /**
     * Cancellation reports its outcome only as a Boolean rather than a detail object.
     */
    fun cancelMeeting(cancelRequest: MeetingCancelRequest): Flowable<Boolean>
    /**
     * This is the only synchronous member; it returns a Float distance between two points given as
     * latitude then longitude.
     */
    fun getDistanceBetween(sourceLatitude: Double, sourceLongitude: Double, destinationLatitude: Double, destinationLongitude: Double): Float
}
