/*
 * Groups the messages for a location-picking screen into nested sealed hierarchies: ViewState
 * holds what is rendered, ViewEffect holds one-off actions such as toasts or navigation, and
 * ViewEvent holds input that drives the screen. The top level covers init, retry, exit and
 * tracking, while CurrentLocationUIIntent and CityListUIIntent repeat the same three kinds for a
 * current-location section and a city list section. Both sections declare their own
 * NavigateToCenterList and LoadLastSelectedLocation, so the enclosing class decides which one is
 * meant.
 */
package olx.com.pelronix.presentation.booking.viewmodel.intents

import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.LocationStatus
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.LocationViewState
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

sealed class LocationScreenIntent {
    class ViewState(
        val locationViewState: LocationViewState
    )

    sealed class ViewEffect {
        class ShowToast(val message: String) : ViewEffect()
    }

    sealed class ViewEvent {
        object Init : ViewEvent()
        /**
         * Both the params map and each of its values may be null.
         */
        class TrackEvent(val name: String, val params: Map<String, Any?>?) : ViewEvent()
        object OnRetry : ViewEvent()
        object Exit : ViewEvent()
    }

    sealed class CurrentLocationUIIntent {
        class ViewState(
            val locationStatus: LocationStatus
        )

        sealed class ViewEffect {
            /**
             * The city is nullable, so a selected state can carry no resolved city.
             */
            class ShowCurrentLocationSelected(val gpsLocation: CurrentLocationCity?) : ViewEffect()
            object ShowCurrentLocationUnSelected : ViewEffect()
            object ShowCurrentLocationLoading : ViewEffect()
            object ShowCurrentLocationLoadFailed : ViewEffect()
            object NavigateToCenterList : ViewEffect()
        }

        sealed class ViewEvent {
            object CurrentLocationClicked : ViewEvent()
            object ClearSelection : ViewEvent()
            object LoadCurrentLocation : ViewEvent()
            object LoadLastSelectedLocation : ViewEvent()
        }
    }

    sealed class CityListUIIntent {
        /**
         * data is nullable and kept beside fetchStatus, so the list may be absent while a status
         * is still reported.
         */
        class ViewState(
            val fetchStatus: FetchStatus, val data: List<CMCCity>?
        )

        sealed class ViewEffect {
            class ShowListItemSelected(val cmcCity: CMCCity) : ViewEffect()
            object HideListItemSelected : ViewEffect()
            object NavigateToCenterList : ViewEffect()
        }

        sealed class ViewEvent {
            /**
             * The clicked city is carried here and comes back through ShowListItemSelected.
             */
            class ListItemClicked(val cmcCity: CMCCity) : ViewEvent()
            object ListItemSelectionCleared : ViewEvent()
            object LoadLastSelectedLocation : ViewEvent()
            object LoadCityList : ViewEvent()
        }
    }
}
