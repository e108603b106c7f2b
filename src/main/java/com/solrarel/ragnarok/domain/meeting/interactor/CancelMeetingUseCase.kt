/*
 * Runs the repository's cancel call as a UseCase2, passing the cancel request unchanged and
 * returning the repository's boolean stream as it is.
 */
package com.solrarel.ragnarok.domain.meeting.interactor

import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.core.usecase.UseCase2
import com.solrarel.ragnarok.domain.entity.meeting.MeetingCancelRequest
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository
import io.reactivex.Flowable

/**
 * Cancels the meeting of the given booking and appointment.
 */
class CancelMeetingUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val meetingRepository: MeetingRepository
) : UseCase2<Boolean, MeetingCancelRequest>(threadExecutor, postExecutionThread) {

    /**
     * No meaning is added to the boolean here, and errors pass through unmapped.
     */
    override fun buildUseCaseObservable(params: MeetingCancelRequest): Flowable<Boolean> =
        meetingRepository.cancelMeeting(params)
}
