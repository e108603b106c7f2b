/*
 * Fetches date and time slots by passing a date and a city id to TimeSlotDataSource.getTimeSlots.
 */
package olx.com.autosposting.domain.booking.interactor

import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotListEntity
import olx.com.pelronix.domain.datasource.TimeSlotDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class DateTimeSlotListInteractor(dateTimeSlotListDataSource: TimeSlotDataSource) :
    BaseInteractor<TimeSlotDataSource>(
        dateTimeSlotListDataSource
    ) {
    /**
     * Both arguments are nullable and are passed on as given; this class does no null checks.
     */
    suspend fun getDateTimeSlots(date: String?, cityId: String?): DateTimeSlotListEntity =
        dataSource.getTimeSlots(date, cityId)
}
