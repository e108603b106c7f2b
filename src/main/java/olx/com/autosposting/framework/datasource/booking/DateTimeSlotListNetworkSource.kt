/*
 * Fetches the date and time slots of a centre from the API and returns only the data part of the
 * response.
 */
package olx.com.autosposting.framework.datasource.booking

import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotListEntity
import olx.com.pelronix.domain.datasource.TimeSlotDataSource
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService

class DateTimeSlotListNetworkSource(private val client: ApiClient, abTestService: AbTestService, private val localeService: LocaleService) : TimeSlotDataSource {
    override suspend fun getTimeSlots(centerId: String?, type: String?): DateTimeSlotListEntity {
        return fetchDateTimeSlotList(centerId, type)
    }

    private suspend fun fetchDateTimeSlotList(id: String?, date: String?): DateTimeSlotListEntity {
        // The locale sits between the two arguments in the API call: the centre id first, then the
        // locale, then the value received as type.
        return client.pelroNixApi.getCentreTimeSlots(id, localeService.locale, date).data
    }

}
