package com.syletia.panamera.domain.buyers.search.repository;

import com.syletia.panamera.domain.buyers.home.search.SavedSearch;
import com.syletia.panamera.domain.buyers.home.search.SearchCategory;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.location.entity.LocationQuery;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;

import j.d.r;

import java.util.List;

import olx.com.delorean.domain.utils.Pair;

public interface SearchService {

    r<Pair<LocationQuery, List<Suggestion>>> getSuggestions(String userInput, String lang);

    /**
     * saveOrUpdate is overloaded by argument type, so a bare null argument will not compile
     * because both overloads match.
     */
    r<Void> saveOrUpdate(Suggestion suggestion);

    r<Void> saveOrUpdate(SavedSearch savedSearch);

    r<Void> delete(Suggestion item);

    /**
     * Locations can be looked up by text, by id or by coordinates. A bare null passed to the
     * one-argument form is ambiguous between the String and Long overloads.
     */
    r<List<LocationSuggestion>> getLocationSuggestions(String userInput);

    r<List<LocationSuggestion>> getLocationSuggestions(Long id);

    r<List<LocationSuggestion>> getLocationSuggestions(Double lat, Double lon);

    r<List<LocationSuggestion>> getPopularLocations(String userInput);

    r<List<LocationSuggestion>> getRecentSearchLocations(String userInput);

    /**
     * The service holds the current input and the visible suggestions, so implementations keep
     * state between calls.
     */
    String getUserInput();

    void setUserInput(String userInput);

    String getVersion();

    String getFrontendVersion();

    String getBackendVersion();

    void setVisibleSuggestions(List<Suggestion> suggestions);

    r<List<SearchCategory>> getSubcategories();

    List<Suggestion> getVisibleSuggestions();

    r<List<LocationSuggestion>> getRecentPostingLocations();
}
