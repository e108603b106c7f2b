/*
 * Loads the first home feed for a user by forwarding its parameters to
 * SearchExperienceRepository.getHomeContent. The thread executor and post-execution thread go to
 * the TrackedUseCase base class, which is typed on SearchExperienceFeed and Params.
 * buildUseCaseObservable supplies its stream.
 */
package com.syletia.panamera.domain.buyers.home.usecase

import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository
import io.reactivex.Observable
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.interactor.TrackedUseCase

class GetFirstHomePage(threadExecutor: ThreadExecutor,
                       postExecutionThread: PostExecutionThread,
                       private val searchExperienceRepository: SearchExperienceRepository) : TrackedUseCase<SearchExperienceFeed, GetFirstHomePage.Params>(threadExecutor, postExecutionThread) {

    /**
     * Arguments follow the repository's order, not the Params order: session id comes second and
     * the search context third.
     */
    override fun buildUseCaseObservable(params: Params): Observable<SearchExperienceFeed> {
        return searchExperienceRepository.getHomeContent(params.userId,
                params.sessionId,
                params.searchExperienceContext,
                params.locationId,
                params.latitude,
                params.longitude)
    }

    /**
     * Location may be absent: location id, latitude and longitude are nullable strings passed
     * through as they are, with no parsing or checks here.
     */
    class Params(val userId: String,
                 val locationId: String?,
                 val latitude: String?,
                 val longitude: String?,
                 val searchExperienceContext: SearchExperienceContext,
                 val sessionId: String)
}
