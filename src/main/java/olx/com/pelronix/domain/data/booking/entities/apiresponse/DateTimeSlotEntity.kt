/*
 * Pairs a date string with its list of TimeSlot entries, read from the JSON key timeslots; that
 * list is nullable.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DateTimeSlotEntity(
    @Expose
    @SerializedName("date")
    val date: String,
    @Expose
    @SerializedName("timeslots")
    val timeSlots: List<TimeSlot>?
) : Serializable
