/*
 * Selectable time-slot row that pairs a TimeSlot with a mutable isSelected flag, which defaults to
 * false. It reports view type ITEM (3).
 */
package olx.com.pelronix.domain.data.booking.entities.datetimebooking

import olx.com.pelronix.domain.data.booking.entities.apiresponse.TimeSlot

data class TimeSlotItemEntity(
    val timeSlot: TimeSlot,
    var isSelected: Boolean = false
) : TimeSlotBookingBaseEntity() {

    override fun getViewType(): Int {
        return TimeSlotWidgetTypes.ITEM
    }

    /**
     * The text includes the mutable isSelected flag, so it shows the selection at the moment of
     * the call.
     */
    override fun toString(): String {
        return "TimeSlotItemEntity(timeSlot=$timeSlot, isSelected=$isSelected)"
    }


}
