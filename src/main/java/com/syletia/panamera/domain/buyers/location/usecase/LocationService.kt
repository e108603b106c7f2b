/*
 * A closed set of location providers; GeoCoder and PlacesAPI are classes, not objects, so match
 * them by type with is.
 */
package com.syletia.panamera.domain.buyers.location.usecase

sealed class LocationService {
    class GeoCoder : LocationService()
    class PlacesAPI : LocationService()
}
