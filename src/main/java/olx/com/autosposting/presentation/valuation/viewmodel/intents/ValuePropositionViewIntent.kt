/*
 * Holds the screen's contract. ViewEvent is what the fragment sends, ViewEffect is the one-off
 * actions it carries out, and ViewState wraps the current ValuePropositionViewState.
 */
package olx.com.autosposting.presentation.valuation.viewmodel.intents

import olx.com.autosposting.presentation.valuation.viewmodel.valueobjects.ValuePropositionViewState
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue

/**
 * What the value-proposition screen sends its view model and gets back.
 */
sealed class ValuePropositionViewIntent {
    class ViewState(val valuePropositionViewState: ValuePropositionViewState)

    sealed class ViewEvent {
        object Init : ViewEvent()
        object BackPressed : ViewEvent()
        object CrossPressed : ViewEvent()
        class TrackEvent(val name: String, val params: Map<String, Any?>?) : ViewEvent()
        object OnProceedToSellLaterFlow : ViewEvent()
        object OnEnterSellLaterFlowConfirmed : ViewEvent()
    }

    sealed class ViewEffect {
        object Back : ViewEffect()
        object Exit : ViewEffect()
        object ShowSellLaterConfirmationDialog : ViewEffect()
        /**
         * Carries the car attributes, keyed by name, which the fragment serializes and hands on to
         * posting.
         */
        class NavigateToSellLaterFlow(val carDetailsFromDraft: Map<String, CarAttributeValue>) : ViewEffect()
    }
}
