/*
 * Declares the contract between the autos booking widget and its view model. It holds a state with
 * a fetch status and an optional booking appointment, navigation effects the screen acts on once,
 * and the events the screen sends.
 */
package olx.com.autosposting.presentation.booking.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

sealed class AutosBookingWidgetViewIntent {
    /**
     * A plain class, so equality is by reference, unlike the data-class ViewState of the date-time
     * intent.
     */
    class ViewState(
        val fetchStatus: FetchStatus, val data: BookingAppointmentEntity?
    )

    sealed class ViewEffect {
        class NavigateToBookingDetailScreen(val bookingDetail: BookingAppointmentEntity) : ViewEffect()
        class NavigateToUserConsentActivity(
            val userConsentEntity: UserConsentEntity, val type: String
        ) : ViewEffect()
        class NavigateToPostingFlow(val bookingDetail: BookingAppointmentEntity) :
            ViewEffect()


    }

    sealed class ViewEvent {
        class ViewBookingButtonClicked(
            val type: String
        ) : ViewEvent()

        object CheckUserBookingDetails : ViewEvent()

        class InspectionButtonClicked(
            val type: String
        ) : ViewEvent()

        /**
         * The map's values may be null.
         */
        class TrackEvent(val eventName: String,val params: Map<String, Any?>) : ViewEvent()
    }
}
