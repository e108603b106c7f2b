package olx.com.autosposting.domain.data.booking.entities

/**
 * The state of an inspection booking, mapped from the status the backend sends.
 */
enum class BookingStatus {
    BOOKED, RESCHEDULE, PURCHASED, DRAFT, CANCEL, NO_SHOW, EXPIRED, INSPECTION_COMPLETE
}
