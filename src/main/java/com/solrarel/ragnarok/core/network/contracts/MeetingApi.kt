/*
 * Retrofit builds the calls from these annotations, resolving each relative path against its base
 * URL. Places are requested by city and slots by place id. The two GETs wrap their payload in
 * BaseApiResponse, while the three POSTs return their response type bare. Each Flowable emits the
 * parsed body once.
 */
package com.solrarel.ragnarok.core.network.contracts

import com.solrarel.ragnarok.core.network.request.MeetingBookingRequest
import com.solrarel.ragnarok.core.network.request.MeetingCancelRequest
import com.solrarel.ragnarok.core.network.request.ScheduleMeetingRequest
import com.solrarel.ragnarok.core.network.responses.BaseApiResponse
import com.solrarel.ragnarok.core.network.responses.meeting.BookingMeetingResponse
import com.solrarel.ragnarok.core.network.responses.meeting.MeetingCancelResponse
import com.solrarel.ragnarok.core.network.responses.meeting.MeetingRescheduleResponse
import com.solrarel.ragnarok.core.network.responses.meeting.MeetingResponse
import com.solrarel.ragnarok.core.network.responses.meeting.SlotResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Meeting places, their free slots, and scheduling, booking and cancelling meetings.
 */
interface MeetingApi {

    @GET("v1/meeting/slots")
    fun getMeetingSlots(@Query("place_id") placeId: String): Flowable<BaseApiResponse<SlotResponse>>

    @GET("v1/meeting/places")
    fun getMeetingCenterList(@Query("city") city: String): Flowable<BaseApiResponse<MeetingResponse>>

    /**
     * Request bodies are serialized by Retrofit's converter. With its RxJava adapter, a non-2xx
     * answer arrives as an error, not an item.
     */
    @POST("v1/meeting/schedule")
    fun scheduleMeeting(@Body request: ScheduleMeetingRequest): Flowable<MeetingRescheduleResponse>

    @POST("v1/meeting/cancel")
    fun cancelMeeting(@Body request: MeetingCancelRequest): Flowable<MeetingCancelResponse>

    @POST("v1/meeting/book")
    fun bookMeeting(@Body request: MeetingBookingRequest): Flowable<BookingMeetingResponse>
}
