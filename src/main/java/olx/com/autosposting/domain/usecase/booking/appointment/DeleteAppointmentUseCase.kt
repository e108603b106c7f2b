/*
 * Deletes an appointment by calling the interactor's confirmCancelAppointment, not
 * cancelAppointment, with the same request type the cancel use case takes, and returns the
 * response unchanged.
 */
package olx.com.autosposting.domain.usecase.booking.appointment

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.data.booking.entities.CancelAppointmentRequest
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentResponse
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor

class DeleteAppointmentUseCase(
    bookAppointmentRepository: BookAppointmentInteractor
) : BaseUseCase<BookAppointmentInteractor>(bookAppointmentRepository) {

    /**
     * Callers choose between this and CancelAppointmentUseCase: both send a
     * CancelAppointmentRequest but reach different interactor methods.
     */
    suspend fun deleteAppointment(request: CancelAppointmentRequest): BookingAppointmentResponse =
        repository.confirmCancelAppointment(request)
}
