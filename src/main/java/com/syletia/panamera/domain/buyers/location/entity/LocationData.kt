/*
 * A read-only view of a resolved location: its coordinates, city, country code, current-location
 * text, name, and the LocationService that produced it.
 */
package com.syletia.panamera.domain.buyers.location.entity

import com.syletia.panamera.domain.buyers.location.usecase.LocationService

interface LocationData {

    fun getLatLong() : Location
    fun fetchCityName() : String
    fun fetchCountryCode() : String
    fun fetchCurrentLocation() : String
    fun fetchLocationSource(): LocationService
    fun getname(): String
}
