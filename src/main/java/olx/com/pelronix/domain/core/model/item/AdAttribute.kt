package olx.com.pelronix.domain.core.model.item

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Domain model representing an ad attribute
 */
data class AdAttribute(
    @SerializedName("type") private val type: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("key_name") val key_name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("value_name") val value_name: String?,
    @SerializedName("formatted_value") private val formatted_value: String?
):Serializable
