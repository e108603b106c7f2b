/*
 * Gson maps a deeplink, a title and a nested CheckboxEntity into this immutable block, which stays
 * serializable along with its checkbox.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CmcTncInfo(

    @SerializedName("deeplink")
    val deeplink: String,

    @SerializedName("checkbox")
    val checkbox: CheckboxEntity,

    @SerializedName("title")
    val title: String

) : Serializable
