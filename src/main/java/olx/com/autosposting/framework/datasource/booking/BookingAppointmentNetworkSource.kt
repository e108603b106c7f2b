/*
 * Sends appointment create, reschedule, cancel and remove calls through the API client, always
 * adding the current locale. Create and reschedule wrap the draft together with the user's email,
 * token and name taken from the session source, while cancel and remove pass the given request
 * straight through.
 */
package olx.com.autosposting.framework.datasource.booking

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.pelronix.domain.data.booking.entities.BookAppointmentRequest
import olx.com.autosposting.domain.data.booking.entities.CancelAppointmentRequest
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentResponse
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.pelronix.domain.datasource.AppointmentDataSource
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService

class BookingAppointmentNetworkSource(
    private val client: ApiClient,
    private val userSessionRepository: BaseDataSourceExtension,
    abTestService: AbTestService,
    private val localeService: LocaleService
) : AppointmentDataSource {
    /**
     * The response is returned as the API gives it; any exception from the call is not caught and
     * reaches the caller.
     */
    override suspend fun createAppointment(draft: PelroNixDraft): BookingAppointmentResponse {
        return client.pelroNixApi.createAppointment(
            BookAppointmentRequest(
                draft,
                userSessionRepository.userEmail,
                userSessionRepository.userToken,
                userSessionRepository.userName
            ), localeService.locale
        )

    }

    /**
     * Builds the same request as createAppointment but sends it to rescheduleAppointment.
     */
    override suspend fun rescheduleAppointment(draft: PelroNixDraft): BookingAppointmentResponse {
        return client.pelroNixApi.rescheduleAppointment(
            BookAppointmentRequest(
                draft,
                userSessionRepository.userEmail,
                userSessionRepository.userToken,
                userSessionRepository.userName
            ), localeService.locale
        )

    }

    /**
     * Cancelling maps to the API's updateAppointmentStatus, while removeAppointment below is the
     * one that calls the API's cancelAppointment.
     */
    override suspend fun cancelAppointment(request: CancelAppointmentRequest): BookingAppointmentResponse {
        return client.pelroNixApi.updateAppointmentStatus(request,localeService.locale)
    }

    override suspend fun removeAppointment(request: CancelAppointmentRequest): BookingAppointmentResponse {
        return client.pelroNixApi.cancelAppointment(request,localeService.locale)
    }
}
