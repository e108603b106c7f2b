/*
 * Defines the events, state and effects for choosing where a home inspection takes place. The view
 * sends location, confirmation, navigation and tracking events. It renders a single wrapped
 * HomeInspectionLocationViewState and reacts to effects for navigation and for inspection
 * availability.
 */
package olx.com.pelronix.presentation.booking.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.HomeInspectionLocationViewState

sealed class HomeInspectionLocationViewIntent {

    data class ViewState(
        val homeInspectionLocationViewState: HomeInspectionLocationViewState
    )

    sealed class ViewEvent {
        object CheckLocationAvailability : ViewEvent()
        object LocationClicked : ViewEvent()
        object CrossPressed : ViewEvent()
        object BackPressed : ViewEvent()
        object OnEnterSellLaterFlowConfirmed:ViewEvent()
        class ConfirmBookingClicked(val inspectionLocationEntity: InspectionLocationEntity) :
            ViewEvent()

        /**
         * Both the params map and its values may be null, unlike the booking detail TrackEvent,
         * whose map is non-null.
         */
        class TrackEvent(
            val name: String,
            val params: Map<String, Any?>?
        ) : ViewEvent()

        /**
         * Coordinates arrive as strings, so any numeric use must parse them first.
         */
        class LocationChanged(
            val locationId: String,
            val lat: String,
            val lon: String,
            val locationName: String
        ) : ViewEvent()
    }

    sealed class ViewEffect {
        object NavigateToLocationPicker : ViewEffect()
        object NavigateBack : ViewEffect()
        /**
         * Carries the draft's car attributes keyed by string to the sell-later flow.
         */
        class NavigateToSellLaterFlow(val carDetailsFromDraft: Map<String, CarAttributeValue>) : ViewEffect()
        object NavigateToDateTimeBooking : ViewEffect()
        /**
         * Availability is reported as separate singleton effects rather than one effect holding a
         * flag.
         */
        object HomeInspectionNotAvailable : ViewEffect()
        object HomeInspectionAvailable : ViewEffect()
        object HomeAndStoreInspectionNotAvailable : ViewEffect()
        /**
         * location is a var, so it can be changed after the effect is created.
         */
        class OnCurrentLocationReceived(var location: String) : ViewEffect()

    }
}
