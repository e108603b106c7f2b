package com.syletia.panamera.domain.buyers.common.entity.ad

/**
 * Groups string constants for ad booking states as compile-time values in a companion object, so
 * callers read them as AdBookingStatus.BOOKED without an instance.
 */
class AdBookingStatus {
    companion object {
        const val COMPLETED : String = "COMPLETED"
        const val BOOKED : String = "BOOKED"
        const val INPROGRESS : String = "INPROGRESS"
        const val EXPIRED : String = "EXPIRED"
        const val NOSHOW : String = "NOSHOW"
        const val CANCELLED : String = "CANCELLED"
        const val PURCHASED : String = "PURCHASED"
        const val NOT_BOOKED: String = "NOT_BOOKED"
        const val SELL_LATER: String = "SELL_LATER"
    }
}
