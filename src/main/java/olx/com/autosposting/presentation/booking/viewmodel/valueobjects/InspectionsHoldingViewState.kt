/*
 * Sealed pair of dataless singleton states, Idle and Exit.
 */
package olx.com.autosposting.presentation.booking.viewmodel.valueobjects

sealed class InspectionsHoldingViewState {
    object Idle : InspectionsHoldingViewState()
    object Exit : InspectionsHoldingViewState()
}
