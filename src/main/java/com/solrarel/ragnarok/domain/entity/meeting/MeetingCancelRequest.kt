/*
 * Pairs a booking identifier with an appointment identifier for cancelling a meeting.
 */
package com.solrarel.ragnarok.domain.entity.meeting

data class MeetingCancelRequest(
    val bookingId: String,
    val appointmentId: String
)
