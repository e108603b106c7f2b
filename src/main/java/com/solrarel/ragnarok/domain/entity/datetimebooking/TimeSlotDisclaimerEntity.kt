/*
 * Booking-list row whose disclaimer and link may both be null; it uses view type 5.
 */
package com.solrarel.ragnarok.domain.entity.datetimebooking

data class TimeSlotDisclaimerEntity(val disclaimer:String?,val link:String?):TimeSlotBookingBaseEntity() {
    override fun getViewType() = 5
}
