/*
 * Holds booking identifiers and an appointment status read from JSON, with empty-string defaults
 * for every field.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookingInfo(
    @SerializedName("id") val id: String? = "",
    @SerializedName("bookingId") val bookingId: String? = "",
    @SerializedName("appointmentStatus") val appointmentStatus: String = "",
) : Serializable {
}
