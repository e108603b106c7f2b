package olx.com.pelronix.domain.data.booking.entities.datetimebooking

/**
 * A row of the time-slot list; its view type is one of TimeSlotWidgetTypes.
 */
abstract class TimeSlotBookingBaseEntity {
    abstract fun getViewType(): Int
}
