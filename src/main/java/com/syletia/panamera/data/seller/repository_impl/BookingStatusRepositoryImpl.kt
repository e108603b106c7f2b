/*
 * Holds the booking flag, status and ad id in memory only, so they reset when the process ends;
 * each setter overwrites the last value.
 */
package com.syletia.panamera.data.seller.repository_impl

import com.syletia.panamera.domain.seller.posting.repository.BookingStatusRepository

/**
 * The last booking of this process, held in memory.
 */
class BookingStatusRepositoryImpl : BookingStatusRepository {

    /**
     * Volatile, so a value written on one thread is seen by reads on any other; false until set.
     */
    @Volatile
    private var bookingConfirmed = false

    @Volatile
    private var bookingStatus: String? = null

    @Volatile
    private var bookingAdId: String? = null

    override fun setBookingConfirmed(bookingConfirmed: Boolean) {
        this.bookingConfirmed = bookingConfirmed
    }

    override fun isBookingConfirmed(): Boolean = bookingConfirmed

    override fun setBookingStatus(status: String?) {
        bookingStatus = status
    }

    override fun setBookingAdId(adId: String?) {
        bookingAdId = adId
    }

    override fun getBookingAdId(): String? = bookingAdId
}
