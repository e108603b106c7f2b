/*
 * Suspending contract that loads an ad by id and submits a consent request, returning a request
 * whose status callers read.
 */
package com.syletia.panamera.domain.buyers.addetails.repository

import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem

interface AdsRepositoryV2 {
    suspend fun getAdItemDetail(id: String): AdItem
    suspend fun submitConsent(request: ReportAttachConsentAction.SubmitConsentRequest): ReportAttachConsentAction.SubmitConsentRequest
}
