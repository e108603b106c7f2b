package olx.com.pelronix.domain.data.booking.entities

import com.google.gson.annotations.SerializedName
import olx.com.pelronix.domain.data.common.PelroNixDraft
import java.io.Serializable

/**
 * Body of the book and reschedule calls: the draft with the chosen centre and slot, and the user
 * it is booked for.
 */
data class BookAppointmentRequest(
    @SerializedName("draft")
    val draft: PelroNixDraft?,
    @SerializedName("email")
    val email: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("name")
    val name: String
) : Serializable
