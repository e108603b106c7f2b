/*
 * Hands back the location client's observable for the current city unchanged; nothing is
 * subscribed or transformed here, so the caller owns subscription and threading.
 */
package olx.com.autosposting.framework.datasource.booking

import io.reactivex.Observable

import olx.com.autosposting.domain.AsyncResult
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.pelronix.domain.datasource.city.CurrentLocationDataSource
import olx.com.autosposting.domain.tracking.LocationApiClient

class CurrentLocationNetworkSource(private val client: LocationApiClient) : CurrentLocationDataSource {
    override suspend fun getCurrentLocationCity(): Observable<AsyncResult<CurrentLocationCity>> {
        return client.getCurrentLocation()
    }
}
