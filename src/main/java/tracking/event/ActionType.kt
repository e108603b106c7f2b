/*
 * Lists the user interactions that are reported with tracking events: swipes, taps and closes.
 */
package tracking.event

enum class ActionType {
    SWIPE,
    SWIPE_FULL_SCREEN,
    ITEM_TAP,
    CLOSE_BUTTON_TAP,
}
