/*
 * Row that holds the heading text shown with time-slot items and reports view type ITEM_HEADING
 * (2).
 */
package olx.com.pelronix.domain.data.booking.entities.datetimebooking

data class TimeSlotItemHeadingEntity(
    val itemHeading: String,
) : TimeSlotBookingBaseEntity() {

    override fun getViewType(): Int {
        return TimeSlotWidgetTypes.ITEM_HEADING
    }

}
