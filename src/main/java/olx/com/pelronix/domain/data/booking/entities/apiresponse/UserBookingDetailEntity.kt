/*
 * Gson fills a user's id, the booking id strings and a list of BookingAppointmentEntity objects
 * from JSON keys of the same names.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserBookingDetailEntity(
        @SerializedName("userId") val userId: String,
        @SerializedName("bookingIds") val bookingIds: List<String>,
        @SerializedName("appointments") val appointments: List<BookingAppointmentEntity>
): Serializable
