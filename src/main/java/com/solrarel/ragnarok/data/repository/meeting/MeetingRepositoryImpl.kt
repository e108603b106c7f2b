/*
 * Adapts the domain MeetingRepository onto the provider-layer MeetingRepository2. Booking, place,
 * slot, scheduling and cancel calls follow one path: XmppTransformer converts the domain request,
 * meetingProvider performs it, and each emission is converted back. Meeting invites come from the
 * conversation repository instead, and distances are computed locally without any stream.
 */
package com.solrarel.ragnarok.data.repository.meeting

import android.location.Location
import com.solrarel.ragnarok.repository.MeetingRepository2
import com.solrarel.ragnarok.api.rx.Optional
import com.solrarel.ragnarok.data.XmppTransformer
import com.solrarel.ragnarok.domain.entity.MeetingInvite
import com.solrarel.ragnarok.domain.entity.meeting.AvailableSlots
import com.solrarel.ragnarok.domain.entity.meeting.BookingMeetingDetail
import com.solrarel.ragnarok.domain.entity.meeting.BookingScheduleDetail
import com.solrarel.ragnarok.domain.entity.meeting.MeetingBookingRequest
import com.solrarel.ragnarok.domain.entity.meeting.MeetingCancelRequest
import com.solrarel.ragnarok.domain.entity.meeting.Place
import com.solrarel.ragnarok.domain.entity.meeting.ScheduleMeetingRequest
import com.solrarel.ragnarok.domain.repository.ConversationRepository
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository
import io.reactivex.Flowable

class MeetingRepositoryImpl(
    var meetingProvider: MeetingRepository2,
    val conversationRepository: ConversationRepository
) : MeetingRepository {

    override fun bookingMeeting(bookingRequest: MeetingBookingRequest): Flowable<BookingMeetingDetail> {
        val meetingBookingRequest = XmppTransformer.getMeetingBookingRequestFromDomain(bookingRequest)
        // The conversion back runs per emitted value, so a provider stream with several items
        // yields several domain details.
        return meetingProvider.bookMeeting(meetingBookingRequest).map {
            XmppTransformer.getBookingMeetingDetailFromXmpp(it)
        }
    }

    override fun getMeetingPlaces(city: String): Flowable<Place> {
        return meetingProvider.getPlaces(city).map {
            XmppTransformer.getMeetingPlacesFromXmpp(it)
        }
    }

    override fun getAvailableMeetingSlots(placeId: String): Flowable<AvailableSlots> {
        return meetingProvider.getMeetingSlots(placeId).map {
            XmppTransformer.getAvailableSlots(it)
        }
    }

    override fun getMeetingInviteFor(adId: Long, userId: String): Flowable<Optional<MeetingInvite>> {
        return conversationRepository.getConversationByAdIdUserId(adId, userId).map {
            // isAbsent is checked first, so get() is only reached when a conversation exists. A
            // conversation without an invite also maps to empty.
            if (it.isAbsent() || it.get().meetingInvite == null) {
                    Optional.empty()
                } else {
                    Optional.of(it.get().meetingInvite)
                }
            }
            .distinctUntilChanged()
    }

    override fun getDistanceBetween(
        xLatitude: Double,
        xLongitude: Double,
        yLatitude: Double,
        yLongitude: Double
    ): Float {
        // The provider strings only label the Location objects; they take no part in the
        // calculation.
        val x = Location("location1")
        x.latitude = xLatitude
        x.longitude = xLongitude

        val y = Location("location2")
        y.latitude = yLatitude
        y.longitude = yLongitude

        // Android's distanceTo returns meters, so identical coordinates give 0f, and one degree of
        // latitude apart gives roughly 111 km.
        return x.distanceTo(y)
    }

    override fun cancelMeeting(meetingCancelRequest: MeetingCancelRequest): Flowable<Boolean> {
        // The converted request shadows the domain parameter, so below this line the name refers
        // to the provider-layer form.
        val meetingCancelRequest = XmppTransformer.getCancelMeetingRequestFromDomain(meetingCancelRequest)
        // Unlike the other calls, the Boolean result is passed back unchanged, with no conversion.
        return meetingProvider.cancelMeeting(meetingCancelRequest)
    }

    override fun scheduleMeeting(scheduleMeetingRequest: ScheduleMeetingRequest): Flowable<BookingScheduleDetail> {
        return meetingProvider.scheduleMeeting(XmppTransformer.getScheduleMeetingRequstFromDomain(scheduleMeetingRequest)).map {
            XmppTransformer.bookingScheduleDetailFromXmpp(it)
        }
    }
}
