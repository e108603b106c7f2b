/*
 * Holds the state, event and effect types used by PelroNixDeeplinkViewModel: the state wraps a
 * FetchStatus, the single event carries an adId, and the single effect has no data.
 */
package olx.com.autosposting.presentation.bookingdeeplink

import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

class PelroNixDeeplinkViewIntent {
    data class ViewState(val fetchStatus: FetchStatus)

    sealed class ViewEvent {
        class GetItemDetails(val adId: String) : ViewEvent()
    }

    sealed class ViewEffect {
        object OpenAutosBookingActivity : ViewEffect()
    }
}
