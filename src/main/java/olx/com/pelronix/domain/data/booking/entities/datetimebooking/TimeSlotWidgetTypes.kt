/*
 * Distinct integer view-type codes from 0 to 5, each returned by one of the time-slot row
 * entities' getViewType.
 */
package olx.com.pelronix.domain.data.booking.entities.datetimebooking

object TimeSlotWidgetTypes {

    const val HEADING = 0
    const val DESCRIPTION = 1
    const val ITEM_HEADING = 2
    const val ITEM = 3
    const val NO_SLOTS = 4
    const val DISCLAIMER = 5
}
