/*
 * Immutable request value pairing a booking id with an appointment id.
 */
package com.solrarel.ragnarok.core.network.request

data class MeetingCancelRequest(val bookingId:String, val appointmentId:String)
