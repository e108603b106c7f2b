package olx.com.autosposting.presentation.common.viewmodel

/**
 * Has no members; subclasses declare their own event handling.
 */
interface ViewEventHandler<ViewEvent>
