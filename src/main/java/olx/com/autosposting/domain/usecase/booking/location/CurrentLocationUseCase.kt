/*
 * Streams the current-location city from the interactor and rechecks every emitted result. Errors
 * pass through unchanged. A success is kept only if its city has a non-empty display name;
 * otherwise it is turned into an error.
 */
package olx.com.autosposting.domain.usecase.booking.location

import io.reactivex.Observable
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.autosposting.domain.booking.interactor.location.CurrentLocationCityInteractor

/**
 * After calling this function, subscription needs to be handled by caller.
 */

class CurrentLocationUseCase(locationDataRepository: CurrentLocationCityInteractor) :
    BaseUseCase<CurrentLocationCityInteractor>(locationDataRepository) {
    suspend operator fun invoke(): Observable<AsyncResult<CurrentLocationCity>> {
        return dataSource.getCurrentLocationCity().map {
            it.validateResult()
        }
    }

    private fun AsyncResult<CurrentLocationCity>.validateResult(): AsyncResult<CurrentLocationCity> {
        return when (this) {
            is AsyncResult.Success -> {
                // A Success here must carry non-null data, since the assertion throws otherwise.
                data!!.toResult()
            }
            is AsyncResult.Error -> this
        }
    }

    /**
     * An empty display name becomes an Error with no data and a bare Exception; any other name is
     * wrapped as Success.
     */
    private fun CurrentLocationCity.toResult() =
        if (this.displayName.isEmpty()) AsyncResult.Error<CurrentLocationCity>(
            null,
            Exception()
        ) else AsyncResult.Success(this)
}
