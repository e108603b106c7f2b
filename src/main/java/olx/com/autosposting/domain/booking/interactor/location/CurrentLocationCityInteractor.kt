package olx.com.autosposting.domain.booking.interactor.location

import j.d.r
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.data.booking.entities.CurrentLocationCity
import olx.com.autosposting.domain.datasource.city.CurrentLocationDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class CurrentLocationCityInteractor(locationDataSource: CurrentLocationDataSource) :
    BaseInteractor<CurrentLocationDataSource>(
        locationDataSource
    ) {
    /**
     * Returns the data source's result as is; the AsyncResult values are not unwrapped here.
     */
    suspend fun getCurrentLocationCity(): r<AsyncResult<CurrentLocationCity>> =
        dataSource.getCurrentLocationCity()
}
