/*
 * Gson request body carrying inspectionId, adId and status; adId is non-null here, unlike the
 * nullable adId in UserConsentEntity.
 */
package olx.com.pelronix.domain.data.inspection.entities.request

import com.google.gson.annotations.SerializedName
import olx.com.pelronix.domain.data.common.IGenericEntity

data class ConfirmUserConsentRequestDao(
    @SerializedName("inspectionId")
    val inspectionId: String,
    @SerializedName("adId")
    val adId: Long,
    @SerializedName("status")
    val status: String
) : IGenericEntity
