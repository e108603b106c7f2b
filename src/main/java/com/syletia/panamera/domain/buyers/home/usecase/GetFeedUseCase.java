/*
 * Fetches the search-experience feed for a given SearchExperienceContext: the constructor hands
 * the executor and post-execution thread to TrackedUseCase, and buildUseCaseObservable turns the
 * context into the repository's feed stream. The class adds no state beyond the repository it
 * holds.
 */
package com.syletia.panamera.domain.buyers.home.usecase;

import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class GetFeedUseCase extends TrackedUseCase<SearchExperienceFeed, SearchExperienceContext> {
    private final SearchExperienceRepository searchExperienceRepository;

    /**
     * Package-private, so outside code gets instances through GetFeedUseCase_Factory in the same
     * package.
     */
    GetFeedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SearchExperienceRepository searchExperienceRepository) {
        super(threadExecutor, postExecutionThread);
        this.searchExperienceRepository = searchExperienceRepository;
    }

    @Override
    protected Observable<SearchExperienceFeed> buildUseCaseObservable(SearchExperienceContext searchExperienceContext) {
        // The second argument is always null here, so every feed request carries only the context.
        return searchExperienceRepository.getFeed(searchExperienceContext, null);
    }
}
