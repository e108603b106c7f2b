/*
 * Runs one search-result request as a tracked use case, building its Observable from Params. This
 * class adds no logic of its own: it forwards the search context, the location-header flag and the
 * listing source to SearchExperienceRepository. The executor and post-execution thread are only
 * passed on to TrackedUseCase.
 */
package com.syletia.panamera.domain.buyers.listings.usecase

import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository

import io.reactivex.Observable

import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.interactor.TrackedUseCase

class GetSearchResultUseCase constructor(threadExecutor: ThreadExecutor,
                                         postExecutionThread: PostExecutionThread,
                                         private val searchExperienceRepository: SearchExperienceRepository)
    : TrackedUseCase<SearchExperienceFeed, GetSearchResultUseCase.Params>(threadExecutor, postExecutionThread) {
    /**
     * Bundles the three inputs of one request; as a data class, two Params with equal fields are
     * equal.
     */
    data class Params (val searchExperienceContext: SearchExperienceContext, val isShouldAddLocationHeader: Boolean, val listingSource: String)

    /**
     * Returns the repository's Observable with no extra operators, so its items and errors reach
     * the caller unchanged.
     */
    override fun buildUseCaseObservable(params: Params): Observable<SearchExperienceFeed> {
        /**
         * No user location is passed, so the context's own location applies. The Params flag
         * isShouldAddLocationHeader is passed on as the local-search flag that adds the location
         * headers.
         */
        return searchExperienceRepository.getSearchResult(params.searchExperienceContext, null, params.isShouldAddLocationHeader, params.listingSource)
    }

}
