/*
 * fetchConfig returns the interactor's configuration unchanged, while buildValuePropositions is
 * pure mapping over a page config the caller supplies. The two share nothing but the class, so
 * they can be called in either order.
 */
package olx.com.autosposting.domain.feature.config

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.booking.interactor.sellinstantly.SellInstantlyFeatureConfigInteractor
import olx.com.autosposting.domain.data.valuation.entities.ValuePropositionBannerViewEntity
import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse
import olx.com.pelronix.domain.data.common.SellInstantlyValuePropositionPageConfig
import olx.com.pelronix.domain.data.valuation.entities.ValuePropositionBaseEntity

/**
 * Fetches the sell-instantly configuration and turns its value-proposition page into cards.
 */
class FetchConfigUseCase(repository: SellInstantlyFeatureConfigInteractor) :
    BaseUseCase<SellInstantlyFeatureConfigInteractor>(repository) {

    /**
     * No try or fallback here: an exception from the interactor leaves this suspend function to
     * the caller.
     */
    suspend fun fetchConfig(): SellInstantlyConfigResponse = repository.getSellInstantlyFeatureConfig()

    /**
     * One ValuePropositionBannerViewEntity per section, in section order, each with the same
     * logoUrl, null included. Three sections give three cards of view type 8, and an empty
     * sections list gives an empty list.
     */
    fun buildValuePropositions(
        pageConfig: SellInstantlyValuePropositionPageConfig,
        logoUrl: String?
    ): List<ValuePropositionBaseEntity> =
        pageConfig.sections.map { ValuePropositionBannerViewEntity(it, logoUrl) }
}
