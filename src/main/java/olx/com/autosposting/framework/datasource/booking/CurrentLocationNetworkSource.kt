package olx.com.autosposting.framework.datasource.booking

import j.d.r

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.data.booking.entities.CurrentLocationCity
import olx.com.autosposting.domain.datasource.city.CurrentLocationDataSource
import olx.com.autosposting.domain.service.LocationApiClient

class CurrentLocationNetworkSource(private val client: LocationApiClient) : CurrentLocationDataSource {
    /**
     * Passes the client's result straight through; unlike the other sources it sends no locale.
     */
    override suspend fun getCurrentLocationCity(): r<AsyncResult<CurrentLocationCity>> {
        return client.currentLocation()
    }
}
