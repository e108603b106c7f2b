/*
 * Fetches the inspection cities from the interactor held by the base use case and returns them
 * mapped into a result of app city models.
 */
package olx.com.autosposting.domain.usecase.booking.location

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.autosposting.domain.booking.interactor.location.InspectionCitiesInteractor

class CityListUseCase(
    cityDataRepository: InspectionCitiesInteractor
) :
    BaseUseCase<InspectionCitiesInteractor>(cityDataRepository) {
    suspend operator fun invoke(): AsyncResult<List<CMCCity>> {
        // Exceptions from this fetch are not caught here and reach the caller.
        val response = dataSource.getInspectionCities()
        return response.toCityListResult()
    }

}
