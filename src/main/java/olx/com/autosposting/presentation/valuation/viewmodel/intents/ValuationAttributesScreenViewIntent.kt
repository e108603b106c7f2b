/*
 * Defines the message types for the valuation attribute screen: events the view raises, one-off
 * effects it reacts to, and the state it renders. Events and effects without data are singleton
 * objects, while those that carry values are plain classes. ViewState pairs a fetch status with a
 * list of attribute fields that may be null.
 */
package olx.com.autosposting.presentation.valuation.viewmodel.intents

import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.valuation.adapter.ValuationAttributeFieldData

sealed class ValuationAttributesScreenViewIntent {
    sealed class ViewEvent {
        object OnFetchData : ViewEvent()
        object OnCloseButtonClicked : ViewEvent()
        object OnBackButtonClicked : ViewEvent()
        object OnRetry : ViewEvent()
        object OnConfirmCarDetailsButtonClicked : ViewEvent()
        /**
         * Both the name and the parameter map are passed through untouched; the map itself may be
         * null, and so may any value inside it.
         */
        class OnTrackEvent(val name: String, val params: Map<String, Any?>?) : ViewEvent()
        class OnAttributeFieldClicked(val attributeField: ValuationAttributeFieldData) : ViewEvent()
        object OnInitObserveAttributeFieldSelection : ViewEvent()
    }

    sealed class ViewEffect {
        /**
         * Carries both the field key and its id, so the selection screen can be opened for one
         * specific field.
         */
        class NavigateToProgressiveSelectionScreen(val attributeFieldKey: String, val attributeFieldId: String) : ViewEffect()
        class ShowAttributeFieldSelected(val attributeFieldId: String, val attributeFieldValue: String) : ViewEffect()

        object NavigateToPriceValuationScreen : ViewEffect()
        object ShowRequiredFieldMessage : ViewEffect()
        object Exit : ViewEffect()
        object Back : ViewEffect()
        object RefreshList : ViewEffect()
    }

    /**
     * Data class, so two states with the same status and an equal list compare equal.
     */
    data class ViewState(
        val fetchStatus: FetchStatus,
        val data: List<ValuationAttributeFieldData>?
    )
}
