/*
 * Turns a booking response entity into display-ready form and stores it on the current draft.
 * Refreshing mutates the entity in place: it maps the raw status string to a BookingStatus,
 * computes days left for booked or rescheduled slots, then rewrites slot date and time as display
 * text. saveAppointment optionally refreshes, then attaches the entity, its center and a location
 * built from that center to the fetched draft and saves it. refreshAppointment does the refresh
 * only.
 */
package olx.com.autosposting.domain.usecase.booking.appointment

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.data.booking.entities.BookingStatus
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.pelronix.domain.data.booking.entities.LocationData
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor
import olx.com.pelronix.utility.DateFormatter

class SaveAppointmentUseCase(repository: PelroNixDraftInteractor) :
    BaseUseCase<PelroNixDraftInteractor>(repository) {

    /**
     * Unknown or null status strings fall back to BOOKED. Note that "CANCELLED" maps to CANCEL and
     * "COMPLETED" maps to INSPECTION_COMPLETE.
     */
    private fun mapBookingStatus(entity: BookingAppointmentEntity) {
        entity.bookingStatus = when(entity.status) {
            "BOOKED" -> BookingStatus.BOOKED
            "RESCHEDULE" -> BookingStatus.RESCHEDULE
            "PURCHASED" -> BookingStatus.PURCHASED
            "DRAFT" -> BookingStatus.DRAFT
            "CANCELLED" -> BookingStatus.CANCEL
            "NOSHOW" -> BookingStatus.NO_SHOW
            "EXPIRED" -> BookingStatus.EXPIRED
            "COMPLETED" -> BookingStatus.INSPECTION_COMPLETE
            else -> BookingStatus.BOOKED
        }
    }

    fun saveAppointment(entity: BookingAppointmentEntity, refresh : Boolean) {
        if (refresh) {
            mapBookingStatus(entity)
            // Compares the raw status string with enum names. This must run before
            // applySlotDetails, which overwrites date and slot with display text. daysLeft becomes
            // null when getDaysUntil returns null.
            if (entity.status == BookingStatus.BOOKED.name || entity.status == BookingStatus.RESCHEDULE.name) {
                entity.slotDetails.daysLeft =
                    DateFormatter.getDaysUntil(entity.slotDetails.date, entity.slotDetails.slot)?.toInt()
            }
            applySlotDetails(entity.slotDetails.date, entity.slotDetails.slot, entity)
        }
        // When no draft exists, the entity may still have been refreshed above, but nothing is
        // saved.
        val draft = repository.fetchDraft()
        draft?.let { updatedDraft ->
            updatedDraft.apply {
                bookingEntity = entity
                bookingCenter = entity.center
                // The location is rebuilt from the booking center: the city name fills both parts,
                // and the coordinates are turned into strings.
                selectedLocation = LocationData(
                    cmcCity = CMCCity(null, entity.center.city),
                    currentLocationCity = CurrentLocationCity(
                        displayName = entity.center.city,
                        lat = entity.center.lat.toString(),
                        lon = entity.center.lng.toString()
                    )
                )
            }
            repository.saveDraft(draft)
        }
    }

    /**
     * Runs the same steps as the refresh branch of saveAppointment without touching the draft. The
     * returned object is the argument itself.
     */
    fun refreshAppointment(entity: BookingAppointmentEntity) : BookingAppointmentEntity{
        mapBookingStatus(entity)
        if (entity.status == BookingStatus.BOOKED.name || entity.status == BookingStatus.RESCHEDULE.name) {
            entity.slotDetails.daysLeft =
                DateFormatter.getDaysUntil(entity.slotDetails.date, entity.slotDetails.slot)?.toInt()
        }
        applySlotDetails(entity.slotDetails.date, entity.slotDetails.slot, entity)
        return entity
    }

    /**
     * Null inputs or a null formatter result leave the existing field as it was.
     */
    private fun applySlotDetails(
        date: String?,
        slot: String?,
        entity: BookingAppointmentEntity
    ) {
        date?.let {
            DateFormatter.formatDayWithDate(it)?.let { day -> entity.slotDetails.date = day }
        }

        slot?.let {
            DateFormatter.formatTime12Hour(it)?.let { time -> entity.slotDetails.slot = time }
        }
    }
}
