/*
 * Builds an AlertDialog, shows it and returns it already visible. showConfirmationDialog is the
 * variant that requires a negative button and both listeners.
 */
package olx.com.autosposting.utility

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * The feature's two-button dialogs: a title, a message, and a positive and a negative button,
 * each of which closes the dialog and then runs its listener.
 */
object PelroNixDialogUtility {

    fun showDialog(
        context: Context,
        title: String,
        message: String,
        positiveMsg: String,
        negativeMsg: String?,
        positiveBlock: View.OnClickListener,
        negativeBlock: View.OnClickListener? = null
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveMsg, null)
            .apply { if (negativeMsg != null) setNegativeButton(negativeMsg, null) }
            .create()
        // The buttons are wired here, not in the builder, because getButton returns them only once
        // the dialog is shown, and the callers' View.OnClickListener needs the button view.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { button ->
                dialog.dismiss()
                positiveBlock.onClick(button)
            }
            // When negativeMsg is null there is no negative button, so getButton returns null and
            // the ?. skips the wiring. If the button exists but negativeBlock is null, a tap still
            // dismisses the dialog.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener { button ->
                dialog.dismiss()
                negativeBlock?.onClick(button)
            }
        }
        dialog.show()
        return dialog
    }

    fun showConfirmationDialog(
        context: Context,
        title: String,
        message: String,
        positiveMsg: String,
        negativeMsg: String,
        onPositiveButtonClicked: View.OnClickListener,
        onNegativeButtonClicked: View.OnClickListener
    ): AlertDialog =
        showDialog(context, title, message, positiveMsg, negativeMsg, onPositiveButtonClicked, onNegativeButtonClicked)
}
