/*
 * Forwards each map location picker event directly to TrackingService and adds no logic of its
 * own. The two events that take a source pass on only the source's name string, not the object.
 */
package olx.com.delorean.domain.repository.mapsLocation

import com.syletia.panamera.domain.common.tracking.repository.TrackingService

import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper
import olx.com.delorean.domain.tracking.entity.ServiceTypeForLocationTracking

class SellerMapLocationPickerTrackerImpl(val trackingService: TrackingService) : MapLocationPickerTrackingHelper {
    override fun onLocationError(countryName: String, error: String) {
        trackingService.onMapLocationError(countryName, error)
    }

    override fun onLocationNotFound(query: String, source: ServiceTypeForLocationTracking) {
        // Sends source.name; for example, a default MapsSearch() reaches the tracker as
        // "map_search".
        trackingService.noLocationFound(query, source.name)
    }

    override fun onLocationSelected(index: Int, source: ServiceTypeForLocationTracking) {
        trackingService.onLocationSelected(index, source.name)
    }

    override fun onMapPickerScreenLaunched() {
        trackingService.onMapPickerScreenLaunched()
    }
}
