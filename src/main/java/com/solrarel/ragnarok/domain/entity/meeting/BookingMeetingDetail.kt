/*
 * Carries one appointment id, an empty string when none is given.
 */
package com.solrarel.ragnarok.domain.entity.meeting

data class BookingMeetingDetail(
        val appointmentId: String = ""
)
