/*
 * Declares the search backend. It offers Observable streams for text suggestions paired with a
 * location query, and for saving or deleting suggestions and saved searches. It also looks up
 * locations by text, by id or by coordinates, lists popular, recent-search and recent-posting
 * locations, and fetches subcategories. The current user input and the visible suggestions are
 * plain state that is read and written synchronously, and the version strings are read the same
 * way.
 */
package com.syletia.panamera.domain.buyers.search.repository;

import com.syletia.panamera.domain.buyers.home.search.SavedSearch;
import com.syletia.panamera.domain.buyers.home.search.SearchCategory;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.location.entity.LocationQuery;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.utils.Pair;

public interface SearchService {

    Observable<Pair<LocationQuery, List<Suggestion>>> getSuggestions(String userInput, String lang);

    /**
     * RxJava 2 forbids null items, so a Void stream can only complete or fail and never delivers a
     * value.
     */
    Observable<Void> saveOrUpdate(Suggestion suggestion);

    Observable<Void> saveOrUpdate(SavedSearch savedSearch);

    Observable<Void> delete(Suggestion item);

    Observable<List<LocationSuggestion>> getLocationSuggestions(String userInput);

    Observable<List<LocationSuggestion>> getLocationSuggestions(Long id);

    Observable<List<LocationSuggestion>> getLocationSuggestions(Double lat, Double lon);

    Observable<List<LocationSuggestion>> getPopularLocations(String userInput);

    Observable<List<LocationSuggestion>> getRecentSearchLocations(String userInput);

    String getUserInput();

    void setUserInput(String userInput);

    String getVersion();

    String getFrontendVersion();

    String getBackendVersion();

    void setVisibleSuggestions(List<Suggestion> suggestions);

    Observable<List<SearchCategory>> getSubcategories();

    List<Suggestion> getVisibleSuggestions();

    Observable<List<LocationSuggestion>> getRecentPostingLocations();
}
