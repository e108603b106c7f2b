/*
 * Use case that fetches a price prediction for a single ad id. The TrackedUseCase base class is
 * given the two executors, and this class only supplies the Observable, which comes straight from
 * the repository.
 */
package com.syletia.panamera.domain.seller.myads.usecase

import io.reactivex.Observable

import olx.com.delorean.domain.entity.priceprediction.PricePredictionResponse
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.interactor.TrackedUseCase
import olx.com.delorean.domain.repository.PricePredictionRepository

/**
 * The nullable executors are passed through unchanged to the base class.
 */
class PricePredictionUseCase(threadExecutor: ThreadExecutor?,
                             postExecutionThread: PostExecutionThread?,
                             private val pricePredictionRepository: PricePredictionRepository):
        TrackedUseCase<PricePredictionResponse, PricePredictionUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The stream is built anew on each call from params.adId, with no caching or transformation.
     */
    override fun buildUseCaseObservable(params: Params): Observable<PricePredictionResponse> {
        return pricePredictionRepository.getPredictPriceForAd(params.adId)
    }

    class Params(val adId: String)
}
