/*
 * Turns a booking request into the repository's booking call as a UseCase2, with the executor and
 * post-execution thread passed to the base class; the request goes through unchanged.
 */
package com.solrarel.ragnarok.domain.meeting.interactor

import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.core.usecase.UseCase2
import com.solrarel.ragnarok.domain.entity.meeting.BookingMeetingDetail
import com.solrarel.ragnarok.domain.entity.meeting.MeetingBookingRequest
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository
import io.reactivex.Flowable

/**
 * Books the meeting that the other side proposed; the result carries the appointment id.
 */
class BookingMeetingUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val meetingRepository: MeetingRepository
) : UseCase2<BookingMeetingDetail, MeetingBookingRequest>(threadExecutor, postExecutionThread) {

    /**
     * Repository errors reach the observer as they are, since nothing here retries or maps them.
     */
    override fun buildUseCaseObservable(params: MeetingBookingRequest): Flowable<BookingMeetingDetail> =
        meetingRepository.bookingMeeting(params)
}
