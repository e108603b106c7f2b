/*
 * Carries the seller, buyer, ad and booking identifiers for booking a meeting.
 */
package com.solrarel.ragnarok.domain.entity.meeting

data class MeetingBookingRequest(
    val sellerId: String,
    val buyerId: String,
    val adId: String,
    val bookingId: String
)
