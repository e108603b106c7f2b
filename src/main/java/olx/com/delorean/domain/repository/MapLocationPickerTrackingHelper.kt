/*
 * Contract for reporting map location picker events: errors for a country, queries that found
 * nothing, selections by index, and screen launches.
 */
package olx.com.delorean.domain.repository

import olx.com.delorean.domain.tracking.entity.ServiceTypeForLocationTracking

interface MapLocationPickerTrackingHelper {
    fun onLocationError(countryName: String, error: String)

    fun onLocationNotFound(query: String, source: ServiceTypeForLocationTracking)

    fun onLocationSelected(index: Int, source: ServiceTypeForLocationTracking)

    fun onMapPickerScreenLaunched()
}
