/*
 * Carries a single status string for an appointment booking result.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import java.io.Serializable

data class AppointmentBookingStatusEntity(
    val status: String,
) : Serializable
