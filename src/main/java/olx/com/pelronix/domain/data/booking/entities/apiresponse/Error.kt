/*
 * Carries an error message and a numeric status; both are mapped by SerializedName alone, without
 * Expose.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Error(
    @SerializedName("error") val error: String,
    @SerializedName("status") val status: Int
) : Serializable
