/*
 * Exposes appointment booking as a use case: bookAppointment suspends and passes the draft
 * straight to the inherited interactor, returning its response untouched.
 */
package olx.com.autosposting.domain.usecase.booking.appointment

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentResponse
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor

class BookAppointmentUseCase(bookAppointmentRepository: BookAppointmentInteractor) :
    BaseUseCase<BookAppointmentInteractor>(bookAppointmentRepository) {


    /**
     * There is no mapping or error handling here, so any exception from the interactor reaches the
     * caller.
     */
    suspend fun bookAppointment(draft: PelroNixDraft): BookingAppointmentResponse =
        repository.bookAppointment(draft)
}
