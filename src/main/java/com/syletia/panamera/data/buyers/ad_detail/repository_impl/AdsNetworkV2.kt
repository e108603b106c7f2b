package com.syletia.panamera.data.buyers.ad_detail.repository_impl

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.data.mapper.PlaceMapper
import olx.com.delorean.data.net.AdsClientV2
import olx.com.delorean.domain.repository.CategorizationRepository
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService

/**
 * The ad page's ad from the items service (the detail-page item, its seller taken from the
 * metadata when the metadata names one) and the inspection report consent.
 */
class AdsNetworkV2(
    private val adsClient: AdsClientV2,
    categorizationRepository: CategorizationRepository,
    placeMapper: PlaceMapper,
    userSessionRepository: UserSessionRepository,
    abTestService: ABTestService
) : AdsRepositoryV2 {

    override suspend fun getAdItemDetail(id: String): AdItem {
        val response = adsClient.getItemForDetailPage(id)
        val ad = response.data
        response.metadata?.getUser(ad.userId)?.let { ad.user = it }
        return ad
    }

    override suspend fun submitConsent(request: ReportAttachConsentAction.SubmitConsentRequest): ReportAttachConsentAction.SubmitConsentRequest =
        adsClient.submitConsent(request)
}
