/*
 * Row for the time-slot list when there are no slots; it carries the next slot date and reports
 * view type NO_SLOTS (4).
 */
package olx.com.pelronix.domain.data.booking.entities.datetimebooking

data class NoTimeSlotsViewEntity(
    val nextSlotDate: String
) : TimeSlotBookingBaseEntity() {

    override fun getViewType(): Int {
        return TimeSlotWidgetTypes.NO_SLOTS
    }

}
