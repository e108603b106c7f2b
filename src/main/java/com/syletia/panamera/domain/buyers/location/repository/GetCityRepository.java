package com.syletia.panamera.domain.buyers.location.repository;

import j.d.r;

/**
 * Two ways to resolve a city name from the same latitude and longitude pair.
 */
public interface GetCityRepository {

    r<String> getCityNameByGeocode(double latitude, double longitude);
    r<String> getCityNameBySphere(double latitude, double longitude);
}
