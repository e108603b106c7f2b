/*
 * Four dataless singleton states, Idle, Init, OnRetry and Exit, form one sealed set.
 */
package olx.com.autosposting.presentation.booking.viewmodel.valueobjects

sealed class LocationViewState {
    object Idle : LocationViewState()
    object Init : LocationViewState()
    object OnRetry : LocationViewState()
    object Exit : LocationViewState()
}
