/*
 * The main settings block read from JSON; cmcTncInfo is its only non-nullable field, olxAutosLogo
 * reads key logo, and notificationMeta keys entries by string. Expose matters only when Gson
 * excludes unexposed fields.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellInstantlyConfigData(
    @SerializedName("userKYC")
    val userKYC: UserKycEntity?,
    @SerializedName("cmcTncInfo")
    val cmcTncInfo: CmcTncInfo,
    @Expose
    @SerializedName("logo")
    val olxAutosLogo: String?,
    @SerializedName("notification")
    val notification: Notification?,
    @Expose
    @SerializedName("notificationMeta")
    val notificationMeta: Map<String, NotificationMeta>?
): Serializable
