/*
 * Declares one asynchronous lookup that turns a typed phrase, limits, coordinates, category and
 * location into a stream of CarouselFeed results for callers to subscribe to.
 */
package com.syletia.panamera.domain.buyers.home.repository;

import com.syletia.panamera.domain.buyers.common.entity.ad.CarouselFeed;

import io.reactivex.Observable;

public interface AdRecommendationService {
    /**
     * Numeric parameters are boxed types, so a caller can pass null where no value is given.
     */
    Observable<CarouselFeed> getAutocompleteSuggestions(String phrase, Integer limit, Integer elements,
                                               Double latitude, Double longitude, String category,
                                               String location);
}
