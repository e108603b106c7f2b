/*
 * Defines the events, effects and state wrapper for the inspections holding screen.
 */
package olx.com.pelronix.presentation.booking.viewmodel.intents

import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.InspectionsHoldingViewState

sealed class InspectionsHoldingViewIntent private constructor() {

    sealed class ViewEvent {
        object BackPressed : ViewEvent()

        object CrossPressed : ViewEvent()

        class TrackEvent(
            val name: String,
            val params: Map<String, Any?>?
        ) : ViewEvent()
    }

    sealed class ViewEffect {
        object NavigateBack : ViewEffect()

        /**
         * A separate type from ViewEvent.BackPressed despite the same simple name, so references
         * must be qualified.
         */
        object BackPressed : ViewEffect()
    }


    data class ViewState(
            val inspectionsHoldingViewState: InspectionsHoldingViewState,
    )
}
