/*
 * Wraps the pricing repository's suggestion lookup in a UseCase2, handing the base class the
 * thread executor and post-execution thread. Its params carry only the ad id.
 */
package com.solrarel.ragnarok.domain.makeoffer.interactor

import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.core.usecase.UseCase2
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.repository.PricingEngineRepository
import io.reactivex.Flowable

/**
 * Fetches the pricing engine's suggestions for the ad the offer is made on.
 */
class PriceUpdateUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val pricingEngineRepository: PricingEngineRepository
) : UseCase2<PricingEngineSuggestions, PriceUpdateUseCase.PricesParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: PricesParams): Flowable<PricingEngineSuggestions> {
        // The repository's stream is returned untouched, with no mapping or fallback added here.
        return pricingEngineRepository.getPriceSuggestions(params.adId)
    }

    class PricesParams(val adId: String)
}
