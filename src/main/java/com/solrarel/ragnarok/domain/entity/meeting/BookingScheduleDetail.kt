/*
 * Carries one booking id, an empty string when none is given.
 */
package com.solrarel.ragnarok.domain.entity.meeting

data class BookingScheduleDetail(
        val bookingId: String = ""
)
