/*
 * Models an inspection consent record whose properties Gson maps from JSON keys of the same names,
 * and which is Java-serializable.
 */
package olx.com.pelronix.domain.data.inspection.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import olx.com.pelronix.domain.data.common.InspectionBaseEntity

data class UserConsentEntity(
    @SerializedName("adId")
    val adId: Long?,
    @SerializedName("inspectionId")
    val inspectionId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("flow")
    val flow: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("isPreview")
    val isPreview: Boolean
) : InspectionBaseEntity, Serializable {
    /**
     * Seven string constants, two lowercase and five uppercase; comparing them with status or flow
     * through equals is case-sensitive.
     */
    companion object {
        const val CONFIRM_CONSENT = "confirm_consent"
        const val CREATE_AD = "create_ad"
        const val GIVEN = "GIVEN"
        const val APPROVED = "APPROVED"
        const val PENDING = "PENDING"
        const val BLOCKED = "BLOCKED"
        const val INVOKED = "INVOKED"
    }
}
