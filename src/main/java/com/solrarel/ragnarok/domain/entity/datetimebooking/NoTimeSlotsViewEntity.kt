/*
 * Booking-list row that carries nextSlotDate and is reported to the adapter as view type 4.
 */
package com.solrarel.ragnarok.domain.entity.datetimebooking

data class NoTimeSlotsViewEntity(val nextSlotDate:String):TimeSlotBookingBaseEntity() {
    override fun getViewType() = 4
}
