/*
 * Disclaimer row whose text and link may each be null; it reports view type DISCLAIMER (5).
 */
package olx.com.pelronix.domain.data.booking.entities.datetimebooking

data class TimeSlotDisclaimerEntity(
    val disclaimer: String?,
    val link: String?,
) : TimeSlotBookingBaseEntity() {

    override fun getViewType(): Int {
        return TimeSlotWidgetTypes.DISCLAIMER
    }

}
