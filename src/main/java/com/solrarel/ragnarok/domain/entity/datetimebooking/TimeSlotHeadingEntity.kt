/*
 * Booking-list row that holds heading text and always reports view type 0.
 */
package com.solrarel.ragnarok.domain.entity.datetimebooking

data class TimeSlotHeadingEntity(val heading:String):TimeSlotBookingBaseEntity() {
    override fun getViewType() = 0
}
