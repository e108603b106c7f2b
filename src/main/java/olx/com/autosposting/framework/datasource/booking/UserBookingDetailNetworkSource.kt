/*
 * Fetches the user's appointments from the API with the current locale, passing the idExternal
 * flag through untouched and returning the whole response.
 */
package olx.com.autosposting.framework.datasource.booking

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.pelronix.domain.data.booking.entities.apiresponse.UserBookingDetailEntity
import olx.com.pelronix.domain.datasource.UserBookingDataSource
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService

class UserBookingDetailNetworkSource(private val client: ApiClient, userSessionRepository: BaseDataSourceExtension,
                                     abTestService: AbTestService, private val localeService: LocaleService) : UserBookingDataSource {
    /**
     * Errors from the API call propagate to the caller; nothing is retried or mapped here.
     */
    override suspend fun getUserBookings(idExternal: Boolean): UserBookingDetailEntity {
        return client.pelroNixApi.getUserAppointments(idExternal,localeService.locale)
    }
}
