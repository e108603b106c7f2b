/*
 * Contract for popups: dismissal, plus listener types for click, show, cancel and dismiss events.
 */
package app.ui.popup

interface Popup {

    fun dismiss()

    interface ClickListener {
        fun onClick(dialog: Popup, which: Int)
    }

    interface ShowListener {
    }

    interface CancelListener {
    }

    interface DismissListener {
    }
}
