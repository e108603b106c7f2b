package com.solrarel.ragnarok.domain.repository

import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import io.reactivex.Flowable

/**
 * The pricing engine's suggestions for an ad's offers.
 */
interface PricingEngineRepository {

    fun getPriceSuggestions(adId: String): Flowable<PricingEngineSuggestions>
}
