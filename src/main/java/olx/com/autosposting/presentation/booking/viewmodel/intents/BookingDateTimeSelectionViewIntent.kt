/*
 * Declares the events, one-off effects and state for the inspection date and time slot screen,
 * plus a nested contract for the default inspection centre. The slot state holds a fetch status
 * and an optional slot list, and its effects route to login, user-detail verification or
 * confirmation. The nested contract's effects either open the centre list or ask to load slots for
 * a centre id.
 */
package olx.com.autosposting.presentation.booking.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotListEntity
import olx.com.pelronix.domain.data.common.BookingInfo
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

sealed class BookingDateTimeSelectionViewIntent {
    /**
     * As a data class, two states with the same status and list compare equal.
     */
    data class ViewState(val fetchStatus: FetchStatus, val data: DateTimeSlotListEntity?)

    sealed class ViewEffect {
        object ShowLoginPage : ViewEffect()
        object ShowConfirmationPage : ViewEffect()
        object ShowVerifyUserDetailPage : ViewEffect()
        object LoadDefaultStoreData : ViewEffect()
    }

    sealed class ViewEvent {
        object Init : ViewEvent()
        object GetDefaultStoreDataFromDraft : ViewEvent()
        class BookAppointment(val bookingInfo: BookingInfo) : ViewEvent()

        class FetchAvailableDateTimeSlotForLocation(
            val centerId: String?,
            val inspectionType: InspectionType?
        ) : ViewEvent()
        /**
         * The params map itself may be null here, unlike in the widget's TrackEvent.
         */
        class TrackEvent(val name: String, val params: Map<String, Any?>?) : ViewEvent()
        object InitiateBookAppointmentOnLoginSuccess : ViewEvent()
        object RemoveInspectionCenter : ViewEvent()

    }

    sealed class BookingDefaultStoreViewIntent {
        data class ViewState(val fetchStatus: FetchStatus, val data: Centre?)

        sealed class ViewEvent {
            object Init : ViewEvent()

            /**
             * Location id, latitude, longitude and inspection type are all optional, and the
             * coordinates are passed as strings.
             */
            class FetchDefaultCenter(val locId: String?, val lat: String?,
                                                  val lon: String?,val inspectionType : InspectionType?) :
                ViewEvent()
        }

        sealed class ViewEffect {
            object NavigateToCentreList : ViewEffect()
           class LoadSlotsData (val centerId: String?): ViewEffect()
        }
    }
}
