/*
 * Retrieves the cities offered for inspection by delegating to InspectionCityDataSource.
 */
package olx.com.autosposting.domain.booking.interactor.location

import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCitiesResponse
import olx.com.pelronix.domain.datasource.city.InspectionCityDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class InspectionCitiesInteractor(cityDataSource: InspectionCityDataSource) :
    BaseInteractor<InspectionCityDataSource>(
        cityDataSource
    ) {
    /**
     * Takes no parameters and returns the getInspectionCities response without filtering or
     * mapping.
     */
    suspend fun getInspectionCities(): InspectionCitiesResponse =
        dataSource.getInspectionCities()
}
