/*
 * Booking-list row that holds itemHeading text and reports view type 2.
 */
package com.solrarel.ragnarok.domain.entity.datetimebooking

data class TimeSlotItemHeadingEntity(val itemHeading:String):TimeSlotBookingBaseEntity() {
    override fun getViewType() = 2
}
