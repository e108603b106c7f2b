package olx.com.pelronix.domain.datasource.city

import io.reactivex.Observable
import olx.com.autosposting.domain.AsyncResult
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.pelronix.domain.data.common.BaseDataSource

/**
 * DataSource for getting current location of the user.
 */
interface CurrentLocationDataSource: BaseDataSource {

    /***
     * @return the AsyncResult of the CurrentLocationCity.
     * Get current location of the user and city based on it.
     */
    suspend fun getCurrentLocationCity(): Observable<AsyncResult<CurrentLocationCity>>

}
