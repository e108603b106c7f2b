/*
 * Sealed set of two dataless singleton states, Idle and Exit.
 */
package olx.com.autosposting.presentation.booking.viewmodel.valueobjects

sealed class HomeInspectionLocationViewState {
    object Idle : HomeInspectionLocationViewState()
    object Exit : HomeInspectionLocationViewState()
}
