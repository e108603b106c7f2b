package com.solrarel.ragnarok.data.repository

import com.solrarel.ragnarok.core.network.contracts.PricingEngineApi
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.repository.PricingEngineRepository
import io.reactivex.Flowable

/**
 * Asks the pricing engine's REST endpoint and hands its estimate on as the domain's suggestions.
 */
class PricingEngineDbRepository(private val pricingEngineApi: PricingEngineApi) : PricingEngineRepository {

    override fun getPriceSuggestions(adId: String): Flowable<PricingEngineSuggestions> {
        return pricingEngineApi.getPriceSuggestions(adId).map {
            PricingEngineSuggestions(it.predictedPrice, it.minPrice, it.maxPrice, it.offersMade)
        }
    }
}
