/*
 * Heading row that holds the list's heading text and reports view type HEADING (0) through
 * getViewType.
 */
package olx.com.pelronix.domain.data.booking.entities.datetimebooking

data class TimeSlotHeadingEntity(
    val heading: String,
) : TimeSlotBookingBaseEntity() {

    override fun getViewType(): Int {
        return TimeSlotWidgetTypes.HEADING
    }

}
