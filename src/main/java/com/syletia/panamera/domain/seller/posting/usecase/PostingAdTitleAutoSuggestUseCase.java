/*
 * Turns a title-suggestion request into a tracked use case. The caller wraps query parameters in
 * Params. buildUseCaseObservable then forwards the map untouched to the repository's
 * getSuggestions and returns that Observable as is. The executor and post-execution thread go
 * straight to TrackedUseCase, which decides where the work runs.
 */
package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.entity.Suggestion;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class PostingAdTitleAutoSuggestUseCase extends TrackedUseCase<List<Suggestion>, PostingAdTitleAutoSuggestUseCase.Params> {
    private final PostingRepository repository;

    /**
     * Protected, so code outside the package builds instances through
     * PostingAdTitleAutoSuggestUseCase_Factory, which shares this package.
     */
    protected PostingAdTitleAutoSuggestUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                               PostingRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<Suggestion>> buildUseCaseObservable(Params params) {
        // Adds no filtering or validation of its own. A null Params throws NullPointerException
        // here, and an empty map is passed on as is.
        return repository.getSuggestions(params.getQueryMap());
    }

    public static final class Params {

        /**
         * The map is stored by reference, so later changes the caller makes to it are seen by this
         * request.
         */
        Map<String, String> queryMap;

        public Params(Map<String, String> queryMap) {
            this.queryMap = queryMap;
        }

        public Map<String, String> getQueryMap() {
            return queryMap;
        }
    }
}
