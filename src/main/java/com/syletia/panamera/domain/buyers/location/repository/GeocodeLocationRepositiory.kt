/*
 * Declares the geocoding source: it takes the use case's Param, with coordinates and service type,
 * and emits LocationData as an Observable.
 */
package com.syletia.panamera.domain.buyers.location.repository

import com.syletia.panamera.domain.buyers.location.entity.LocationData
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders

import io.reactivex.Observable

interface GeocodeLocationRepositiory {
    fun getLocationInfo(param: GetLocationNameFromLocationProviders.Param): Observable<LocationData>
}
