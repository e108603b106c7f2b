/*
 * Fetches date and time slots for a date and city through the interactor, and turns one slot
 * entity into a display list. That list is a heading carrying the slot count, followed by one item
 * per slot. An item is marked selected when its time matches a default slot. Building the list
 * uses only the entity passed in and never calls the data source.
 */
package olx.com.autosposting.domain.usecase.booking

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.booking.interactor.DateTimeSlotListInteractor
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotListEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.TimeSlot
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotBookingBaseEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotHeadingEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotItemEntity

class DateTimeSlotListUseCaseV2 constructor(
        dateTimeSlotListRepository: DateTimeSlotListInteractor) :
        BaseUseCase<DateTimeSlotListInteractor>(dateTimeSlotListRepository) {

    /**
     * Wraps whatever the data source returns in Success. A thrown exception reaches the caller
     * instead of becoming a failure result.
     */
    suspend fun fetchDateTimeSlotList(date: String?, cityId: String?): AsyncResult<DateTimeSlotListEntity> = AsyncResult.Success(dataSource.getDateTimeSlots(date, cityId))


    fun buildSlotItems(data: DateTimeSlotEntity, description:String, defaultTimeSlot: TimeSlot?): List<TimeSlotBookingBaseEntity> {
        val slots = ArrayList<TimeSlotBookingBaseEntity>()
        // The heading shows the count as text, so three slots give "3".
        slots.add(TimeSlotHeadingEntity(data.timeSlots?.size.toString()))

        val timeSlots = data.timeSlots
        // Null or empty slots return an empty list, which also drops the heading added above.
        if (timeSlots.isNullOrEmpty()) {
            return emptyList()
        }
        for (timeSlot in timeSlots) {
            // Each item copies availability and time into a new TimeSlot.
            val timeSlotItem = TimeSlotItemEntity(timeSlot = TimeSlot(timeSlot.available, timeSlot.time), isSelected = isSameTime(defaultTimeSlot, timeSlot.time))
            slots.add(timeSlotItem)
        }

        return slots
    }

    /**
     * With a null default slot, only a slot whose own time is null matches.
     */
    private fun isSameTime(timeSlot:TimeSlot?, pickerTime:String?):Boolean{
            return pickerTime == timeSlot?.time
    }


}
