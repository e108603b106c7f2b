/*
 * Cancels an appointment by handing the request to the inherited booking interactor's
 * cancelAppointment and returning its response as is. It shares that interactor type with the
 * book, delete and rebook use cases.
 */
package olx.com.autosposting.domain.usecase.booking.appointment

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.data.booking.entities.CancelAppointmentRequest
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentResponse
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor

class CancelAppointmentUseCase(
    bookAppointmentRepository: BookAppointmentInteractor,
) : BaseUseCase<BookAppointmentInteractor>(bookAppointmentRepository) {

    /**
     * Suspends until the interactor finishes, and failures propagate unchanged.
     */
    suspend fun cancelAppointment(request: CancelAppointmentRequest): BookingAppointmentResponse =
        repository.cancelAppointment(request)
}
