/*
 * Fetches search content as RxJava Observables of SearchExperienceFeed: a feed for a context and
 * location, and search results that also take a filter-changed flag and a location string. It also
 * fetches home content by country, locale, category, subcategory and sort. getBundles returns its
 * list directly rather than as an Observable.
 */
package com.syletia.panamera.domain.buyers.listings.repository;

import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Bundle;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import io.reactivex.Observable;

import java.util.List;

public interface SearchExperienceRepository {

    List<Bundle> getBundles();

    Observable<SearchExperienceFeed> getFeed(SearchExperienceContext searchExperienceHomeContext, UserLocation userLocation);

    /**
     * The location string and the filter-changed flag are passed separately.
     */
    Observable<SearchExperienceFeed> getSearchResult(SearchExperienceContext searchExperienceHomeContext,
                                                     UserLocation userLocation, boolean isFilterChanged, String location);

    /**
     * Unlike getFeed and getSearchResult, it takes no UserLocation; country, locale, category,
     * subcategory and sort arrive as plain strings.
     */
    Observable<SearchExperienceFeed> getHomeContent(String country, String locale, SearchExperienceContext iContext,
                                                    String categoryId, String subCategoryId, String sortBy);
}
