/*
 * Booking-list row that holds a description text and is identified by view type 1.
 */
package com.solrarel.ragnarok.domain.entity.datetimebooking

data class TimeSlotDescriptionEntity(val description:String):TimeSlotBookingBaseEntity() {
    override fun getViewType() = 1
}
