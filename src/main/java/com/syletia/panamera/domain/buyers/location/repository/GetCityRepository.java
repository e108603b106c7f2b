/*
 * Declares two ways to look up a city name from latitude and longitude, each returned as a stream.
 */
package com.syletia.panamera.domain.buyers.location.repository;

import io.reactivex.Observable;

public interface GetCityRepository {

    Observable<String> getCityNameByGeocode(double latitude, double longitude);
    Observable<String> getCityNameBySphere(double latitude, double longitude);
}
