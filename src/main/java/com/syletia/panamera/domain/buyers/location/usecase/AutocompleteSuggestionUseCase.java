/*
 * Fetches location autocomplete suggestions for a typed term through SearchService, and gives
 * callers access to the search state that service keeps. Building the observable first records the
 * term as the service's user input. It then returns the service's stream, which pairs a
 * LocationQuery with its suggestions. The version, user-input and visible-suggestion accessors all
 * read or write that same service, so getUserInput reflects the term of the last observable built.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.location.entity.LocationQuery;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.utils.Pair;

public class AutocompleteSuggestionUseCase extends TrackedUseCase<Pair<LocationQuery, List<Suggestion>>, AutocompleteSuggestionUseCase.Params> {

    private final SearchService searchService;


    public AutocompleteSuggestionUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         SearchService searchService){
        super(threadExecutor, postExecutionThread);
        this.searchService = searchService;
    }

    public String getBackendVersion() {
        return searchService.getBackendVersion();
    }

    public String getFrontendVersion() {
        return searchService.getFrontendVersion();
    }

    public String getUserInput(){
        return searchService.getUserInput();
    }
    public List<Suggestion> getVisibleSuggestions(){
        return searchService.getVisibleSuggestions();
    }
    public void setSuggestions(List<Suggestion> suggestions){
        searchService.setVisibleSuggestions(suggestions);
    }

    @Override
    protected Observable<Pair<LocationQuery, List<Suggestion>>> buildUseCaseObservable(Params params) {
        // Stored before the lookup is requested, so the input is recorded even if the suggestion
        // stream later fails or is never subscribed.
        searchService.setUserInput(params.searchTerm);
        return searchService.getSuggestions(params.searchTerm, params.sessionLong);
    }

    public static final class Params {

        private final String searchTerm;
        private final String sessionLong;

        private Params(String searchTerm, String sessionLong) {
            this.searchTerm = searchTerm;
            this.sessionLong = sessionLong;
        }

        /**
         * The only way to create Params outside the use case, since the constructor is private.
         */
        public static Params forAutocomplete(String searchTerm, String sessionLong) {
            return new Params(searchTerm, sessionLong);
        }
    }
}
