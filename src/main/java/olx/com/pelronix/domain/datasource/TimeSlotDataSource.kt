/*
 * Supplies the date and time slots for an inspection centre, where both the centre id and the type
 * may be null.
 */
package olx.com.pelronix.domain.datasource

import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotListEntity
import olx.com.pelronix.domain.data.common.BaseDataSource

interface TimeSlotDataSource : BaseDataSource {
    suspend fun getTimeSlots(centerId: String?, type: String?): DateTimeSlotListEntity
}
