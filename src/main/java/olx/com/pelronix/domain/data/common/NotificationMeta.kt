/*
 * Maps one notification's JSON content; description reads key desc and imageUrl reads imgUrl, so
 * the annotations, not the field names, fix the keys.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationMeta(
    @SerializedName("desc") val description: String,
    @SerializedName("title") val title: String,
    @SerializedName("imgUrl") val imageUrl: String?,
    @SerializedName("logoUrl") val logoUrl: String?,
    @SerializedName("deeplink") val deeplink: String?,
): Serializable
