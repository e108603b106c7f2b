package com.solrarel.ragnarok.domain.entity.datetimebooking

/** One row of the time-slot list; its view type picks the row's holder. */
abstract class TimeSlotBookingBaseEntity {
    abstract fun getViewType(): Int
}
