/*
 * Fetches the price estimate for one ad by its id, as a Flowable that emits the parsed
 * PriceSuggestions.
 */
package com.solrarel.ragnarok.core.network.contracts

import com.solrarel.ragnarok.core.network.responses.PriceSuggestions
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The pricing engine's estimate for an ad.
 */
interface PricingEngineApi {

    @GET("v1/pricing")
    fun getPriceSuggestions(@Query("ad_id") adId: String): Flowable<PriceSuggestions>
}
