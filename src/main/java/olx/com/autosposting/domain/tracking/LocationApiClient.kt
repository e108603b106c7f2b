package olx.com.autosposting.domain.tracking

import io.reactivex.Observable
import olx.com.autosposting.domain.AsyncResult
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity

/**
 * Finds the city the device is in, from its location.
 */
interface LocationApiClient {
    suspend fun getCurrentLocation(): Observable<AsyncResult<CurrentLocationCity>>
}
