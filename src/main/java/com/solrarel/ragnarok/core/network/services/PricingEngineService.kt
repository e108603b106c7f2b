/*
 * Passes an ad id unchanged to PricingEngineApi.getPriceSuggestions and returns its Flowable as
 * is, with no caching, retry or thread switching.
 */
package com.solrarel.ragnarok.core.network.services

import com.solrarel.ragnarok.core.network.contracts.PricingEngineApi
import com.solrarel.ragnarok.core.network.responses.PriceSuggestions
import io.reactivex.Flowable

/**
 * Asks the pricing engine for an ad's estimate.
 */
class PricingEngineService(private val pricingEngineApi: PricingEngineApi) {

    fun get(adId: String): Flowable<PriceSuggestions> {
        return pricingEngineApi.getPriceSuggestions(adId)
    }
}
