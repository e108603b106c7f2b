/*
 * Bundles the chosen date, time slot and inspection location of a booking. All three may be null,
 * and the location stays reassignable.
 */
package olx.com.pelronix.domain.data.common

import java.io.Serializable

import olx.com.pelronix.domain.data.booking.entities.apiresponse.TimeSlot
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity

data class BookingInfo(
    val date: String?,
    val time: TimeSlot?,
    var inspectionLocationEntity: InspectionLocationEntity?
): Serializable
