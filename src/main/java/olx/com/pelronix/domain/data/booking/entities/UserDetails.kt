/*
 * Holds a user's required name plus an optional country code and phone number.
 */
package olx.com.pelronix.domain.data.booking.entities

import java.io.Serializable

data class UserDetails(
    val name: String,
    val countryCode : String?,
    val phoneNumber : String?
) : Serializable
