/*
 * Groups the single fetch event, the back and exit effects, and the state for a screen that loads
 * a sell-instantly value proposition page config.
 */
package olx.com.pelronix.presentation.common.viewmodel.intents

import olx.com.pelronix.domain.data.common.SellInstantlyValuePropositionPageConfig
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

sealed class AutoBookingConfigViewIntent {

    sealed class ViewEvent {
        object FetchAutoBookingConfig : ViewEvent()
    }

    sealed class ViewEffect {
        object NavigateBack : ViewEffect()
        object ExitFlow : ViewEffect()
    }

    /**
     * data is nullable, so readers must handle a state that has no config.
     */
    data class ViewState(val fetchStatus: FetchStatus, val data: SellInstantlyValuePropositionPageConfig?)
}
