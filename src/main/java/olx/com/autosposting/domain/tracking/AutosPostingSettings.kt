package olx.com.autosposting.domain.tracking

/**
 * Tells the rest of the app the state of the user's inspection booking.
 */
interface AutosPostingSettings {
    fun setBookedOrRescheduling(bookedOrRescheduling: Boolean)
    fun setBookingStatus(status: String)
    fun setAdId(adId: String)
}
