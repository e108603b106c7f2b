/*
 * Submits an inspection consent decision for an ad and reports whether the repository returned it
 * as approved. A boolean choice becomes a request with status APPROVED or INVOKED, and the Gson
 * field names fix the request's wire shape.
 */
package com.syletia.panamera.domain.buyers.addetails.usecase

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReportAttachConsentAction (private val adsRepository: AdsRepositoryV2) {

    data class SubmitConsentRequest(
            @field:SerializedName("adId") val adId: String,
            @field:SerializedName("inspectionId") val inspectionId: String,
            @field:SerializedName("status") val status: String
    ) : Serializable {

        /**
         * Exact, case-sensitive match, so PENDING, INVOKED or any other status is false.
         */
        fun isApproved() = status == POSITIVE_CONSENT

        companion object {
            const val POSITIVE_CONSENT = "APPROVED"
            const val NEGATIVE_CONSENT = "INVOKED"
            const val PENDING_CONSENT = "PENDING"

            fun getPositiveRequest(adId: String, inspectionId: String) = SubmitConsentRequest(adId, inspectionId,
                    POSITIVE_CONSENT)

            fun getNegativeRequest(adId: String, inspectionId: String) = SubmitConsentRequest(adId, inspectionId,
                    NEGATIVE_CONSENT)
        }
    }

    suspend fun submitConsent(adId: String, inspectionId: String, approved: Boolean): Boolean {
        val request = if (approved) {
            SubmitConsentRequest.getPositiveRequest(adId, inspectionId)
        } else SubmitConsentRequest.getNegativeRequest(adId, inspectionId)
        // The result follows the returned request, not the sent one: approved = true with a
        // PENDING reply yields false.
        return adsRepository.submitConsent(request).isApproved()
    }
}
