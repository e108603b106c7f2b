/*
 * Immutable request value holding place, date, time, booking and appointment ids.
 */
package com.solrarel.ragnarok.core.network.request

data class ScheduleMeetingRequest(val placeId:String, val date:String, val time:String,
                                  val bookingId:String, val appointmentId:String)
