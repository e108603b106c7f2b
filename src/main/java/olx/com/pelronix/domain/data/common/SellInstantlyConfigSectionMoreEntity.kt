/*
 * Title and deeplink of a section's more entry, one per section, mapped from JSON by Gson.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellInstantlyConfigSectionMoreEntity(
    @Expose @SerializedName("deeplink") val deeplink: String,
    @Expose @SerializedName("title") val title: String
) : Serializable
