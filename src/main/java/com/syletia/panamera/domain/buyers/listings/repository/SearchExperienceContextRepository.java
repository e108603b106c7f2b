/*
 * Holds the home search context and the user's location: the stored location, the last GPS
 * location, and two Observable streams of the location's name.
 */
package com.syletia.panamera.domain.buyers.listings.repository;

import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import io.reactivex.Observable;

public interface SearchExperienceContextRepository {

    SearchExperienceContext getSearchExperienceHomeContext();

    Observable<String> getUserLocationNameObservable();

    Observable<String> getUserLocationNameV2Observable();

    /**
     * Takes the same UserLocation type that getUserLocation returns.
     */
    void setUserLocation(UserLocation userLocation);

    UserLocation getUserLocation();

    UserLocation getLastGPSLocation();
}
