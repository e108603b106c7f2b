/*
 * Deletes one stored suggestion by handing it to SearchService.delete and returning that service's
 * Void stream as a tracked use case.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class DeleteSuggestionUseCase extends TrackedUseCase<Void, DeleteSuggestionUseCase.Params> {

    private final SearchService searchService;


    /**
     * Package-private, so instances are made from this package, for example by its factory's
     * newInstance.
     */
    DeleteSuggestionUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         SearchService searchService){
        super(threadExecutor, postExecutionThread);
        this.searchService = searchService;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Params params) {
        // The params object must be non-null, since its field is read directly.
        return searchService.delete(params.suggestion);
    }

    public static final class Params {

        private final Suggestion suggestion;

        private Params(Suggestion suggestion) {
            this.suggestion = suggestion;
        }

        /**
         * The only factory for Params; a null suggestion is stored and passed to delete unchanged,
         * with no check here.
         */
        public static Params forDeleteSuggestion(Suggestion suggestion) {
            return new Params(suggestion);
        }
    }
}
