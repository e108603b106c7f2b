/*
 * Declares the state, the back effect, and the back and tracking events for a web view fragment.
 */
package olx.com.pelronix.presentation.common.viewmodel.intents

import olx.com.pelronix.presentation.common.viewmodel.valueobjects.WebViewFragmentViewState

sealed class WebViewFragmentViewIntent {

    data class ViewState(val webViewFragmentViewState: WebViewFragmentViewState)

    sealed class ViewEffect {
        object Back : ViewEffect()
    }

    sealed class ViewEvent {
        object Back : ViewEvent()
        /**
         * params may be null as a whole, and each of its values may also be null.
         */
        class TrackEvent(
            val name: String,
            val params: Map<String, Any?>?
        ) : ViewEvent()
    }
}
