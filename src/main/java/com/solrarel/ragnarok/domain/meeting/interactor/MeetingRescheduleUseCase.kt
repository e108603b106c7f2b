package com.solrarel.ragnarok.domain.meeting.interactor

import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.core.usecase.UseCase2
import com.solrarel.ragnarok.domain.entity.meeting.BookingScheduleDetail
import com.solrarel.ragnarok.domain.entity.meeting.ScheduleMeetingRequest
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository
import io.reactivex.Flowable

/**
 * Schedules a meeting at a place, date and time, or moves an existing booking there; the result
 * carries the booking id.
 */
class MeetingRescheduleUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val meetingRepository: MeetingRepository
) : UseCase2<BookingScheduleDetail, ScheduleMeetingRequest>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: ScheduleMeetingRequest): Flowable<BookingScheduleDetail> =
        meetingRepository.scheduleMeeting(params)
}
