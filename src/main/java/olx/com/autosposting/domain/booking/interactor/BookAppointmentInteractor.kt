/*
 * Exposes appointment booking operations as suspend calls. Each one forwards its single argument
 * to the injected AppointmentDataSource and returns the BookingAppointmentResponse unchanged. No
 * state is kept here beyond the inherited dataSource.
 */
package olx.com.autosposting.domain.booking.interactor

import olx.com.autosposting.domain.data.booking.entities.CancelAppointmentRequest
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentResponse
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.pelronix.domain.datasource.AppointmentDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class BookAppointmentInteractor(bookAppointmentDataSource: AppointmentDataSource) :
    BaseInteractor<AppointmentDataSource>(
        bookAppointmentDataSource
    ) {
    suspend fun bookAppointment(dao: PelroNixDraft): BookingAppointmentResponse {
        return dataSource.createAppointment(dao)
    }

    /**
     * Sends the draft to rescheduleAppointment, while bookAppointment sends the same draft type to
     * createAppointment.
     */
    suspend fun bookAppointmentFromDraft(dao: PelroNixDraft): BookingAppointmentResponse =
        dataSource.rescheduleAppointment(dao)

    suspend fun cancelAppointment(cancelAppointmentRequest: CancelAppointmentRequest): BookingAppointmentResponse =
        dataSource.cancelAppointment(cancelAppointmentRequest)

    /**
     * Takes the same request type as cancelAppointment but calls removeAppointment, which is a
     * separate data source call.
     */
    suspend fun confirmCancelAppointment(cancelAppointmentRequest: CancelAppointmentRequest): BookingAppointmentResponse =
        dataSource.removeAppointment(cancelAppointmentRequest)
}
