/*
 * Three dataless singleton states, Idle, Init and Exit, form a sealed set, so a when over them can
 * be exhaustive.
 */
package olx.com.autosposting.presentation.booking.viewmodel.valueobjects

sealed class InspectionCenterDetailViewState {
    object Idle : InspectionCenterDetailViewState()
    object Init : InspectionCenterDetailViewState()
    object Exit : InspectionCenterDetailViewState()
}
