/*
 * Defines the messages for the inspection centre list screen. Fetch and selection events go in,
 * and ViewState reports the fetch status with the city-grouped centres. ViewEffect subclasses
 * request moving to the centre detail screen or into the sell-later flow, which has its own
 * confirmation dialog.
 */
package olx.com.pelronix.presentation.booking.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.booking.entities.apiresponse.CityWiseCentre
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

sealed class InspectionCenterListViewIntent private constructor() {

    /**
     * The data stays null until centres are available, so read it together with fetchStatus.
     */
    data class ViewState(
            val fetchStatus: FetchStatus,
            val data: List<CityWiseCentre>?,
    )

    sealed class ViewEvent {
        data class InspectionCenterClicked(
                val selectedInspectionCenter: Centre
        ) : ViewEvent()

        /**
         * Location id and coordinates are all optional, but the inspection type must always be
         * given.
         */
        data class FetchInspectionCenterList(
            val locationId: String?,
            val latitude: String?,
            val longitude: String?,
            val inspectionType: String
        ) : ViewEvent()

        object BackPressed : ViewEvent()

        /**
         * Not a data class, so two events with equal name and params still compare as different.
         */
        class TrackEvent(
            val name: String,
            val params: Map<String, Any?>?
        ) : ViewEvent()

        object OnEnterSellLaterFlowConfirmed   : ViewEvent()

        object PostAdOnline : ViewEvent()
    }

    sealed class ViewEffect {
        object NavigateToCenterDetail : ViewEffect()

        /**
         * Carries the draft's car attributes keyed by string so the sell-later flow can start from
         * them.
         */
        class NavigateToSellLaterFlow(
            val carDetailsFromDraft: Map<String, CarAttributeValue>
        ) : ViewEffect()

        object ShowSellLaterConfirmationDialog : ViewEffect()
    }



}
