/*
 * Top-level appointment response pairing an optional booking under data with an optional error
 * under error.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookingAppointmentResponse(
    @SerializedName("data")
    val data: BookingAppointmentEntity?,

    @SerializedName("error")
    val error: Error?
) : Serializable
