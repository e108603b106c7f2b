/*
 * Holds geocoder results in mutable fields and exposes them through the LocationData getters. Its
 * source is always reported as GeoCoder.
 */
package com.syletia.panamera.domain.buyers.location.entity

import com.syletia.panamera.domain.buyers.location.usecase.LocationService

class GeocodeAddressInfo : LocationData {
    var name: String = ""
    /**
     * Starts at 0.0, 0.0, so an instance that was never filled reads as that coordinate rather
     * than null.
     */
    var locationData: Location = Location(0.0, 0.0)
    var cityName: String = ""
    var currentLocation: String = ""
    var countryCode: String = ""

    override fun getname(): String {
        return name
    }

    override fun getLatLong(): Location {
        return locationData
    }

    override fun fetchCityName(): String {
        return cityName
    }

    override fun fetchCountryCode(): String {
        return countryCode
    }

    override fun fetchCurrentLocation(): String {
        return currentLocation
    }

    /**
     * Creates a new GeoCoder on each call, and GeoCoder is a plain class, so two results are never
     * equal by identity; match them with is.
     */
    override fun fetchLocationSource(): LocationService {
        return LocationService.GeoCoder()
    }
}
