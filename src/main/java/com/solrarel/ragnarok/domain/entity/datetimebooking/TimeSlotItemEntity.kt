/*
 * Selectable slot row with view type 3; isSelected is mutable, defaults to false, and is part of
 * equals and hashCode.
 */
package com.solrarel.ragnarok.domain.entity.datetimebooking

data class TimeSlotItemEntity(val timeSlot:String,
                              var isSelected:Boolean=false) :TimeSlotBookingBaseEntity(){
    override fun getViewType() = 3
}
