/*
 * One card inside a section, read from JSON keys of the same names; all four text fields are typed
 * non-null.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellInstantlyConfigSectionItemEntity(
    @Expose @SerializedName("desc") val desc: String,
    @Expose @SerializedName("imgUrl") val imgUrl: String,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("subtitle") val subtitle: String
) : Serializable
