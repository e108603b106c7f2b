/*
 * Use case that saves or updates one SavedSearch through the search service, taking it from Params
 * built with forSaveSS.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.home.search.SavedSearch;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class SaveSavedSearchUseCase extends TrackedUseCase<Void, SaveSavedSearchUseCase.Params> {

    private final SearchService searchService;

    SaveSavedSearchUseCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           SearchService searchService) {
        super(threadExecutor, postExecutionThread);
        this.searchService = searchService;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Params params) {
        // Returns the service's observable directly. With Void as the item type it can emit no
        // value, because RxJava 2 rejects nulls, so callers only see completion or an error.
        return this.searchService.saveOrUpdate(params.savedSearch);
    }

    public static final class Params {

        private final SavedSearch savedSearch;

        private Params(SavedSearch savedSearch) {
            this.savedSearch = savedSearch;
        }

        /**
         * Only way to build Params, since the constructor is private; the saved search is stored
         * as given, with no null check.
         */
        public static Params forSaveSS(SavedSearch savedSearch) {
            return new Params(savedSearch);
        }
    }
}
