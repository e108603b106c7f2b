package olx.com.autosposting.domain.data.booking.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the cancel and status calls: the booking they act on.
 */
data class CancelAppointmentRequest(
    @SerializedName("bookingId")
    val bookingId: String?
) : Serializable
