/*
 * Gson maps the JSON keys available and time onto a time string and a bookable flag.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TimeSlot(
        @SerializedName("available") @Expose val available: Boolean,
        @SerializedName("time") @Expose val time: String): Serializable
