/*
 * The two singleton states, Idle and Back, are wrapped by WebViewFragmentViewIntent.ViewState.
 */
package olx.com.pelronix.presentation.common.viewmodel.valueobjects

sealed class WebViewFragmentViewState {
    object Idle : WebViewFragmentViewState()
    object Back : WebViewFragmentViewState()
}
