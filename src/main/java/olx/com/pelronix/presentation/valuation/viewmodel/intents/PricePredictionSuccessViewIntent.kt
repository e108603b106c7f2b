/*
 * Message types for a price-prediction screen in an MVI-style split: the view sends ViewEvent
 * objects in, receives ViewState snapshots wrapping PricePredictionViewState, and handles
 * ViewEffect objects as one-off actions such as navigation and dialogs. Two nested groups repeat
 * the same event, state and effect shape for two separate requests: posting vehicle data to
 * predict a price, and fetching the valuation configuration. Each of their states pairs a
 * FetchStatus with nullable response data.
 */
package olx.com.pelronix.presentation.valuation.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.autosposting.domain.data.valuation.entities.apiresponse.ValuationConfigurationEntity
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.autosposting.presentation.valuation.viewmodel.valueobjects.PricePredictionViewState

sealed class PricePredictionSuccessViewIntent {

    /**
     * Sealed, so a `when` over these events can be exhaustive without an else branch; singletons
     * are objects, and events with payloads are classes.
     */
    sealed class ViewEvent {
        object Init : ViewEvent()
        /**
         * params is nullable and its values may be null, so handlers must cope with both.
         */
        class TrackEvent(
            val name: String,
            val params: Map<String, Any?>?
        ) : ViewEvent()

        object Exit : ViewEvent()
        object Back : ViewEvent()
        object OnRetry : ViewEvent()
        object OnProceedToSellLaterFlow : ViewEvent()
        object OnEnterSellLaterFlowConfirmed : ViewEvent()
        object OnCityListFetchSuccess : ViewEvent()
        class CarConditionSelected(val carCondition: String) : ViewEvent()
    }

    /**
     * A plain class rather than a data class, so two instances wrapping the same state are
     * compared by identity, not by value.
     */
    class ViewState(val pricePredictionViewState: PricePredictionViewState)

    sealed class ViewEffect {
        object Back : ViewEffect()
        object Exit : ViewEffect()
        object ShowSellLaterConfirmationDialog : ViewEffect()
        /**
         * The inspection type may be null, so receivers must handle an absent type.
         */
        class SetInspectionType(val inspectionType: InspectionType?): ViewEffect()
        class ShowHomeInspectionWidget(val inspectionType: InspectionType?) : ViewEffect()
        /**
         * Draft car details are keyed by String and passed whole to the sell-later flow.
         */
        class NavigateToSellLaterFlow(val carDetailsFromDraft: Map<String, CarAttributeValue>) : ViewEffect()
    }

    sealed class PricePredictionConditionalPricingViewIntent {
        sealed class ViewEvent {
            object PostVehicleDataAndPredictPrice : ViewEvent()
            class TrackEvent(
                val name: String,
                val params: Map<String, Any?>?
            ) : ViewEvent()
        }

        /**
         * As a data class, two states with the same status and response are equal.
         */
        data class ViewState(
            val fetchStatus: FetchStatus,
            val data: PricePredictionResponseEntity?
        )

        sealed class ViewEffect
    }

    sealed class PricePredictionConfigDataViewIntent {
        sealed class ViewEvent {
            object FetchVehicleValuationConfig : ViewEvent()
            class TrackEvent(
                val name: String,
                val params: Map<String, Any?>?
            ) : ViewEvent()
        }

        data class ViewState(
            val fetchStatus: FetchStatus,
            val data: ValuationConfigurationEntity?
        )

        sealed class ViewEffect
    }
}
