package com.syletia.panamera.domain.buyers.search.repository;

import com.syletia.panamera.domain.buyers.home.search.SavedSearch;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;

import java.util.List;

/**
 * The user's recent searches and searched places, newest first.
 */
public interface SavedSearchesRepository {

    List<SavedSearch> getSavedSearch();

    /**
     * The recent searches whose title starts with the query.
     */
    List<SavedSearch> getSavedSearch(String query);

    void saveOrUpdate(SavedSearch savedSearch);

    void delete(SavedSearch savedSearch);

    /**
     * The recent places, shown with the given icon.
     */
    List<Search> getPlaces(int icon);

    /**
     * The recent places whose name starts with the query, shown with the given icon.
     */
    List<Search> getPlaces(String query, int icon);

    void saveOrUpdate(Place place);

    void delete(Place place);
}
