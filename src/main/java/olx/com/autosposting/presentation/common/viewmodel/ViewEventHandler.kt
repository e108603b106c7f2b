package olx.com.autosposting.presentation.common.viewmodel

/**
 * A view model takes the screen's events through handleEvent.
 */
interface ViewEventHandler<ViewEvent> {
    fun handleEvent(viewEvent: ViewEvent)
}
