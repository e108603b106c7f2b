package olx.com.pelronix.domain.core.model.item

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Domain model representing an ad item
 */
data class AdItem(
    @SerializedName("parameters") val parameters: List<AdAttribute>?
):Serializable
