/*
 * Writes the posting module's booking settings straight into BookingStatusRepository, one
 * repository setter per call with no validation; the repository is resolved on the first write and
 * reused after.
 */
package app.pelronix.adapter

import com.syletia.panamera.domain.seller.posting.repository.BookingStatusRepository
import olx.com.autosposting.domain.tracking.AutosPostingSettings

class BookingStatusAdapter(
    private val bookingStatusRepository: Lazy<BookingStatusRepository>
) : AutosPostingSettings {

    override fun setBookedOrRescheduling(bookingConfirmed: Boolean) {
        bookingStatusRepository.value.setBookingConfirmed(bookingConfirmed)
    }

    override fun setBookingStatus(status: String) {
        bookingStatusRepository.value.setBookingStatus(status)
    }

    override fun setAdId(adId: String) {
        bookingStatusRepository.value.setBookingAdId(adId)
    }
}
