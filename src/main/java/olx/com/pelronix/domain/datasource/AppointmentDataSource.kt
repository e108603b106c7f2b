/*
 * Declares the appointment operations. Creating and rescheduling take a PelroNixDraft, while
 * cancelling and removing take a CancelAppointmentRequest. Each one suspends and returns a
 * BookingAppointmentResponse.
 */
package olx.com.pelronix.domain.datasource

import olx.com.autosposting.domain.data.booking.entities.CancelAppointmentRequest
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentResponse
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.pelronix.domain.data.common.BaseDataSource

interface AppointmentDataSource : BaseDataSource {
    suspend fun createAppointment(draft: PelroNixDraft): BookingAppointmentResponse
    suspend fun rescheduleAppointment(draft: PelroNixDraft): BookingAppointmentResponse
    suspend fun cancelAppointment(request: CancelAppointmentRequest): BookingAppointmentResponse
    suspend fun removeAppointment(request: CancelAppointmentRequest): BookingAppointmentResponse
}
