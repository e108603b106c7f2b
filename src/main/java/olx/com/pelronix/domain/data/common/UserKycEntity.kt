/*
 * Two KYC flags for a user, mapped from the email and phone JSON keys.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserKycEntity(
    @SerializedName("email")
    val email: Boolean,
    @SerializedName("phone")
    val phone: Boolean
): Serializable
