/*
 * Wraps MeetingApi calls as Flowables and maps each raw response to the value callers use. Each
 * public method forwards its argument to one API call and applies one stateless mapper object, so
 * errors from the API stream reach subscribers unchanged. Slot and place reads unwrap the data
 * field of a BaseApiResponse. Schedule and booking replies fall back to an empty default object
 * when success is false, and cancel reduces the reply to its success flag.
 */
package com.solrarel.ragnarok.repository

import com.solrarel.ragnarok.core.network.contracts.MeetingApi
import com.solrarel.ragnarok.core.network.request.MeetingBookingRequest
import com.solrarel.ragnarok.core.network.request.MeetingCancelRequest
import com.solrarel.ragnarok.core.network.request.ScheduleMeetingRequest
import com.solrarel.ragnarok.core.network.responses.BaseApiResponse
import com.solrarel.ragnarok.core.network.responses.meeting.AvailableSlots
import com.solrarel.ragnarok.core.network.responses.meeting.BookingMeetingDetail
import com.solrarel.ragnarok.core.network.responses.meeting.BookingMeetingResponse
import com.solrarel.ragnarok.core.network.responses.meeting.Data
import com.solrarel.ragnarok.core.network.responses.meeting.MeetingCancelResponse
import com.solrarel.ragnarok.core.network.responses.meeting.MeetingRescheduleResponse
import com.solrarel.ragnarok.core.network.responses.meeting.MeetingResponse
import com.solrarel.ragnarok.core.network.responses.meeting.Place
import com.solrarel.ragnarok.core.network.responses.meeting.SlotResponse
import io.reactivex.Flowable
import io.reactivex.functions.Function

class MeetingRepository2(private val meetingApi: MeetingApi) {

    /**
     * Emits only availableSlots from the wrapped data and drops any other SlotResponse fields.
     */
    private object AvailableSlotsMapper : Function<BaseApiResponse<SlotResponse>, AvailableSlots> {
        override fun apply(slotReponse: BaseApiResponse<SlotResponse>): AvailableSlots {
            return slotReponse.data.availableSlots
        }

    }

    /**
     * Keeps only the place from the meeting response data.
     */
    private object PlaceMapper2 : Function<BaseApiResponse<MeetingResponse>, Place> {
        override fun apply(meetingResponse: BaseApiResponse<MeetingResponse>): Place {
            return meetingResponse.data.place
        }

    }

    /**
     * On success false, subscribers get a new Data() rather than an error, so a failure shows up
     * only as an empty Data.
     */
    private object RescheduleDataMapper : Function<MeetingRescheduleResponse, Data> {
        override fun apply(meetingRescheduleResponse: MeetingRescheduleResponse): Data {
            return if (meetingRescheduleResponse.success) meetingRescheduleResponse.data else Data()
        }
    }

    /**
     * A failed cancellation emits false instead of an error. isSuccessful holds the check, so
     * apply only delegates to it.
     */
    private object CancelResponseMapper : Function<MeetingCancelResponse, Boolean> {
        override fun apply(meetingCancelResponse: MeetingCancelResponse): Boolean {
            return isSuccessful(meetingCancelResponse)
        }

        fun isSuccessful(meetingCancelResponse: MeetingCancelResponse): Boolean {
            return meetingCancelResponse.success
        }
    }

    /**
     * Follows the same rule as RescheduleDataMapper: a failed booking emits a default
     * BookingMeetingDetail, not an error.
     */
    private object BookingDetailMapper : Function<BookingMeetingResponse, BookingMeetingDetail>{
        override fun apply(bookingMeetingResponse: BookingMeetingResponse): BookingMeetingDetail {
           return if (bookingMeetingResponse.success) {
                bookingMeetingResponse.data
            } else {
                BookingMeetingDetail()
            }
        }

    }


    fun getMeetingSlots(placeId: String): Flowable<AvailableSlots> {
        return meetingApi.getMeetingSlots(placeId).map(AvailableSlotsMapper)
    }

    /**
     * city is passed straight to getMeetingCenterList, and each response emits its Place value.
     */
    fun getPlaces(city: String): Flowable<Place> {
        return meetingApi.getMeetingCenterList(city).map(PlaceMapper2)
    }

    /**
     * The API reply here is a MeetingRescheduleResponse, so scheduling shares
     * RescheduleDataMapper's empty-Data fallback.
     */
    fun scheduleMeeting(scheduleMeetingRequest: ScheduleMeetingRequest): Flowable<Data> {
        return meetingApi.scheduleMeeting(scheduleMeetingRequest).map(RescheduleDataMapper)
    }

    fun cancelMeeting(meetingCancelRequest: MeetingCancelRequest): Flowable<Boolean> {
        return meetingApi.cancelMeeting(meetingCancelRequest).map(CancelResponseMapper)
    }

    fun bookMeeting( bookingRequest: MeetingBookingRequest): Flowable<BookingMeetingDetail> {
        return meetingApi.bookMeeting(bookingRequest).map(BookingDetailMapper)
    }

}
