/*
 * Row that holds a plain description text and reports view type DESCRIPTION (1) through
 * getViewType.
 */
package olx.com.pelronix.domain.data.booking.entities.datetimebooking

data class TimeSlotDescriptionEntity(
    val description: String,
) : TimeSlotBookingBaseEntity() {

    override fun getViewType(): Int {
        return TimeSlotWidgetTypes.DESCRIPTION
    }

}
