package com.solrarel.ragnarok.domain.meeting.interactor

import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.core.usecase.UseCase2
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotBookingBaseEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotDescriptionEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotHeadingEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotItemEntity
import com.solrarel.ragnarok.domain.entity.meeting.AvailableSlots
import com.solrarel.ragnarok.domain.entity.meeting.SlotsItem
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository
import io.reactivex.Flowable

/**
 * Loads the free meeting slots of a place (the params are the place id) and lays out one day's
 * slots for the time slot list.
 */
class AvailableMeetingSlotUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val meetingRepository: MeetingRepository
) : UseCase2<AvailableSlots, String>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: String): Flowable<AvailableSlots> =
        meetingRepository.getAvailableMeetingSlots(params)

    /**
     * The heading holds the slot count, then the description, then one item per time. A day with
     * no times gives an empty list.
     */
    fun getDateTimeSlotBookingBaseEntity(item: SlotsItem, description: String, userLoggedInProfileId: String?): List<TimeSlotBookingBaseEntity> {
        if (item.time.isEmpty()) {
            return emptyList()
        }
        val slots = ArrayList<TimeSlotBookingBaseEntity>()
        slots.add(TimeSlotHeadingEntity(item.time.size.toString()))
        slots.add(TimeSlotDescriptionEntity(description))
        for (time in item.time) {
            slots.add(TimeSlotItemEntity(time))
        }
        return slots
    }
}
