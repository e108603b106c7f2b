/*
 * Turns a latitude and longitude into a GeocodeAddressInfo, emitted as LocationData. The lookup
 * sits inside fromCallable, so it runs only on subscription, on the subscriber's scheduler. An
 * IOException from it reaches the subscriber as an error.
 */
package com.syletia.panamera.data.buyers.location.repository_impl

import android.content.Context
import android.location.Geocoder
import com.syletia.panamera.domain.buyers.location.entity.GeocodeAddressInfo
import com.syletia.panamera.domain.buyers.location.entity.Location
import com.syletia.panamera.domain.buyers.location.entity.LocationData
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders
import io.reactivex.Observable
import java.util.Locale

/**
 * Names a point through the platform's Geocoder: the first address found for it. A point the
 * geocoder can't name (or a device without one) gives no item.
 */
class GeocodeRepositoryImpl(private val context: Context) : GeocodeLocationRepositiory {

    override fun getLocationInfo(param: GetLocationNameFromLocationProviders.Param): Observable<LocationData> {
        return Observable.fromCallable {
            // A device without a Geocoder gives null. orEmpty turns that into an empty list, so it
            // ends in the same empty branch as a point with no match.
            val addresses = if (Geocoder.isPresent()) {
                Geocoder(context, Locale.getDefault()).getFromLocation(param.lat, param.long, 1)
            } else {
                null
            }
            addresses.orEmpty()
        }.flatMap { addresses ->
            if (addresses.isEmpty()) {
                Observable.empty<LocationData>()
            } else {
                val address = addresses[0]
                val info = GeocodeAddressInfo()
                info.locationData = Location(param.lat, param.long)
                // Fallbacks run down a chain: the city is locality, else subAdminArea, else empty.
                // If an address has only subAdminArea "X", then city, name and, without an address
                // line, currentLocation all become "X".
                info.cityName = address.locality ?: address.subAdminArea ?: ""
                info.name = address.subLocality ?: info.cityName
                info.currentLocation = address.getAddressLine(0) ?: info.name
                info.countryCode = address.countryCode ?: ""
                Observable.just<LocationData>(info)
            }
        }
    }
}
