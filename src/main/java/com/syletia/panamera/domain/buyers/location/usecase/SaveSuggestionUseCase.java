/*
 * Use case that saves or updates one Suggestion through the search service, taking it from Params
 * built with forSaveSuggestion.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class SaveSuggestionUseCase extends TrackedUseCase<Void, SaveSuggestionUseCase.Params> {

    private final SearchService searchService;

    SaveSuggestionUseCase(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          SearchService searchService) {
        super(threadExecutor, postExecutionThread);
        this.searchService = searchService;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(SaveSuggestionUseCase.Params params) {
        // Returns the service's observable directly. As a Void stream it can carry no item, since
        // RxJava 2 rejects nulls, so subscribers only learn of completion or an error.
        return this.searchService.saveOrUpdate(params.suggestion);
    }

    public static final class Params {

        private final Suggestion suggestion;

        private Params(Suggestion suggestion) {
            this.suggestion = suggestion;
        }

        /**
         * Only way to build Params, since the constructor is private; the suggestion is stored as
         * given, with no null check.
         */
        public static SaveSuggestionUseCase.Params forSaveSuggestion(Suggestion suggestion) {
            return new SaveSuggestionUseCase.Params(suggestion);
        }
    }
}
