/*
 * Holds one car attribute as a key and value, with their display names and an id, each bound by
 * Gson to the JSON key of the same name.
 */
package olx.com.pelronix.domain.data.booking.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CarAttributeValue(
    @SerializedName("valueName")
    val valueName: String,
    @SerializedName("keyName")
    val keyName: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("id")
    val id: String
) : Serializable
