/*
 * Kotlin data classes model the meeting service's replies: free slots grouped by date, places with
 * address, coordinates and optional meta info, and the booking, reschedule and cancel results.
 * Every property has a default, so each class can be built with no arguments, and a value not
 * given keeps its empty string, empty list, zero, false or null.
 */
package com.solrarel.ragnarok.core.network.responses.meeting

/**
 * The meeting service's answers, as the chat REST service sends them.
 */
data class SlotsItem(val date: String = "", val time: List<String> = emptyList())

data class AvailableSlots(val slots: List<SlotsItem> = emptyList())

data class SlotResponse(val availableSlots: AvailableSlots = AvailableSlots())

/**
 * Unlike the other classes, every field here is nullable and defaults to null, so readers must
 * check each one.
 */
data class MetaInfo(
    val saturdayTimingsTime: String? = null,
    val sundayTimingsTime: String? = null,
    val weekdayTimingsTime: String? = null,
    val imageUrl: String? = null,
    val mapUrl: String? = null,
    val locationPhone: String? = null,
    val saturdayTimingsTitle: String? = null,
    val sundayTimingsTitle: String? = null,
    val weekdayTimingsTitle: String? = null,
    val locationEmail: String? = null
)

data class ListItem(
    val zipcode: String = "",
    val country: String = "",
    val metaInfo: MetaInfo = MetaInfo(),
    val lng: Double = 0.0,
    val city: String = "",
    val address1: String = "",
    val location: String = "",
    val id: String = "",
    val lat: Double = 0.0
)

/**
 * count is its own field and is not derived from list.size, so the two can differ.
 */
data class Place(val count: Int = 0, val list: List<ListItem> = emptyList())

data class MeetingResponse(val place: Place = Place())

data class Data(val bookingId: String = "")

data class MeetingRescheduleResponse(val success: Boolean = false, val data: Data = Data())

data class MeetingCancelResponse(val success: Boolean = false)

data class BookingMeetingDetail(val appointmentId: String = "")

data class BookingMeetingResponse(val success: Boolean = false, val data: BookingMeetingDetail = BookingMeetingDetail())
