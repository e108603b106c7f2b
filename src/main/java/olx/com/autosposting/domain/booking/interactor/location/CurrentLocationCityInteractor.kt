/*
 * Obtains the current location's city as an RxJava Observable of AsyncResult values supplied by
 * CurrentLocationDataSource.
 */
package olx.com.autosposting.domain.booking.interactor.location

import io.reactivex.Observable
import olx.com.autosposting.domain.AsyncResult
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.pelronix.domain.datasource.city.CurrentLocationDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class CurrentLocationCityInteractor(locationDataSource: CurrentLocationDataSource) :
    BaseInteractor<CurrentLocationDataSource>(
        locationDataSource
    ) {
    /**
     * Although this is a suspend call, it returns an Observable, so callers must still subscribe
     * to receive the AsyncResult items.
     */
    suspend fun getCurrentLocationCity(): Observable<AsyncResult<CurrentLocationCity>> =
        dataSource.getCurrentLocationCity()
}
