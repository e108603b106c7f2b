/*
 * Gson maps the JSON keys "required" and "selected" into this immutable, serializable pair of
 * flags.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CheckboxEntity(
    @SerializedName("required")
    val required: Boolean,

    @SerializedName("selected")
    val selected: Boolean

): Serializable
