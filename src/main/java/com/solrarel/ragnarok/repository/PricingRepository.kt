/*
 * Forwards a price suggestion request for an ad id to PricingEngineService and returns that
 * service's Flowable as is, with no mapping or caching.
 */
package com.solrarel.ragnarok.repository

import com.solrarel.ragnarok.core.network.responses.PriceSuggestions
import com.solrarel.ragnarok.core.network.services.PricingEngineService
import com.solrarel.ragnarok.api.logging.LogService2
import io.reactivex.Flowable

class PricingRepository(private val pricingService: PricingEngineService,
                        logService: LogService2) {

    fun getPriceSuggestions(adId: String): Flowable<PriceSuggestions> {
        return pricingService.get(adId)
    }
}
