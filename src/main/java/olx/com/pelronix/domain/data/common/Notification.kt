/*
 * Carries two Int settings parsed from JSON with no range checks, and SellInstantlyConfigData
 * holds it as an optional field.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Notification(
    @SerializedName("bookingReminderHrs") val bookingReminderHrs: Int,
    @SerializedName("sellLaterDraftHrs") val sellLaterDraftHrs: Int,
): Serializable
