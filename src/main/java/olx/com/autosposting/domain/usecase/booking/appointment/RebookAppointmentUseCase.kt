/*
 * Rebooks an appointment from a saved draft by forwarding it to the interactor's
 * bookAppointmentFromDraft and returning the response unchanged.
 */
package olx.com.autosposting.domain.usecase.booking.appointment

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentResponse
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor

class RebookAppointmentUseCase(
    bookAppointmentRepository: BookAppointmentInteractor
) : BaseUseCase<BookAppointmentInteractor>(bookAppointmentRepository) {

    /**
     * Takes the same draft type as BookAppointmentUseCase but calls a different interactor method,
     * bookAppointmentFromDraft instead of bookAppointment.
     */
    suspend fun rebookAppointment(draft: PelroNixDraft): BookingAppointmentResponse =
        repository.bookAppointmentFromDraft(draft)
}
