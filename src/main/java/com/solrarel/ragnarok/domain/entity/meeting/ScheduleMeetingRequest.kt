/*
 * Bundles place, date, time, booking and appointment identifiers for scheduling a meeting, all as
 * unchecked strings.
 */
package com.solrarel.ragnarok.domain.entity.meeting

data class ScheduleMeetingRequest(
    val placeId: String,
    val date: String,
    val time: String,
    val bookingId: String,
    val appointmentId: String
)
