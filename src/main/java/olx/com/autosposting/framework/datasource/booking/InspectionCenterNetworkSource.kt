/*
 * Fetches inspection centres from the API and returns only the data part of the response.
 */
package olx.com.autosposting.framework.datasource.booking

import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCenter
import olx.com.pelronix.domain.datasource.center.InspectionCenterDataSource
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService

class InspectionCenterNetworkSource(private val client: ApiClient, abTestService: AbTestService, private val localeService: LocaleService) : InspectionCenterDataSource {
    /**
     * Arguments are forwarded by position, so locationId, lat, lng and type reach the helper as
     * cityId, page, size and date, and the API gets them in that order with the locale inserted
     * before the last.
     */
    override suspend fun getInspectionCenter(locationId: String?, lat: String?, lng: String?, type: String?): InspectionCenter {
        return fetchInspectionCenterList(locationId, lat, lng, type)
    }

    private suspend fun fetchInspectionCenterList(cityId: String?, page: String?, size: String?, date: String?): InspectionCenter {
        return client.pelroNixApi.getInspectionCentres(cityId,page,size, localeService.locale,date).data
    }
}
