/*
 * Produces the user's current city for the posting module: a device location fix is
 * reverse-geocoded with the GeoCoder provider, and the address's fetchCurrentLocation result is
 * paired with the fix's own coordinates in a CurrentLocationCity. Both repositories are resolved
 * lazily on first use and reused for later calls.
 */
package app.pelronix.adapter

import com.solrarel.ragnarok.data.repository.location.AndroidLocationRepository
import com.syletia.panamera.domain.buyers.location.entity.GeocodeAddressInfo
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders
import com.syletia.panamera.domain.buyers.location.usecase.LocationService
import io.reactivex.Observable
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.tracking.LocationApiClient
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity

class CurrentLocationAdapter(
    private val androidLocationRepository: Lazy<AndroidLocationRepository>,
    private val geocodeLocationRepositiory: Lazy<GeocodeLocationRepositiory>
) : LocationApiClient {

    /**
     * Emits only Success. A geocode failure is replaced by an empty GeocodeAddressInfo, so the
     * city then comes from that default object; coordinates always come from the device fix. Errors from
     * getLocation still reach the subscriber.
     */
    override suspend fun getCurrentLocation(): Observable<AsyncResult<CurrentLocationCity>> =
        androidLocationRepository.value
            .getLocation(15).toObservable()
            .flatMap { location ->
                geocodeLocationRepositiory.value.getLocationInfo(
                    GetLocationNameFromLocationProviders.Param(
                        location.latitude,
                        location.longitude, LocationService.GeoCoder()
                    )
                ).onErrorReturnItem(GeocodeAddressInfo())
                    .flatMap { locationData ->
                        val currentLocationCity = CurrentLocationCity(
                            locationData.fetchCurrentLocation(), "" + location.latitude,
                            "" + location.longitude
                        )
                        // One Success is emitted per device location. Coordinates become strings
                        // through Double.toString, so 28.6139 gives "28.6139" but 0.0001 gives
                        // "1.0E-4".
                        Observable.just(AsyncResult.Success(currentLocationCity))
                    }
            }
}
