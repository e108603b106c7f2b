/*
 * Loads the list of inspection cities for the current locale; unlike the slot and centre sources,
 * the whole response is returned rather than its data part.
 */
package olx.com.autosposting.framework.datasource.booking

import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCitiesResponse
import olx.com.pelronix.domain.datasource.city.InspectionCityDataSource
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService

class InspectionCitiesNetworkSource(private val client: ApiClient, abTestService: AbTestService, private val localeService: LocaleService) : InspectionCityDataSource {
    override suspend fun getInspectionCities(): InspectionCitiesResponse {
        return fetchInspectionCities()
    }

    private suspend fun fetchInspectionCities(): InspectionCitiesResponse {
        // Any exception from the API call is not caught here and reaches the caller.
        return client.pelroNixApi.getInspectionCities(localeService.locale)
    }


}
