/*
 * Shows a non-cancelable custom alert with a title, a message, a positive button and an optional
 * negative button. The view is inflated and its handlers are wired before the dialog exists. The
 * click lambdas read alertDialog only at click time, after create has assigned it, so they can
 * dismiss it.
 */
package ui.dialog

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.bindings.LayoutIds
import app.bindings.ViewIds

object ConfirmDialog {

    fun show3(
        context: Context,
        title: String,
        msg: String,
        positiveBtnText: String,
        cancelBtnText: String?,
        positiveBtnClickListener: View.OnClickListener,
        listener: View.OnClickListener?
    ) {
        var alertDialog: AlertDialog? = null
        // On API 21 and above the dialog uses the device-default light theme without an action
        // bar; older versions use the builder's default theme.
        val builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AlertDialog.Builder(
                            context,
                            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar
                    )
                } else AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(LayoutIds.autos_posting_custom_dialog, null)
        val titleTxt = view.findViewById<TextView>(ViewIds.dialog_custom_title)!!
        val messageTxt = view.findViewById<TextView>(ViewIds.dialog_custom_message)!!
        val negativeBtn = view.findViewById<TextView>(ViewIds.btnNegative)!!
        val positiveBtn = view.findViewById<TextView>(ViewIds.btnPositive)!!
        titleTxt.text = title
        messageTxt.text = msg
        positiveBtn.text = positiveBtnText
        // Whether the negative button shows depends only on listener; cancelBtnText is applied
        // only when a listener is given.
        if (listener == null) {
            negativeBtn.visibility = View.GONE
        } else {
            negativeBtn.visibility = View.VISIBLE
            negativeBtn.text = cancelBtnText
        }

        // The dialog is dismissed before the caller's callback runs.
        positiveBtn.setOnClickListener {
            alertDialog?.dismiss()
            positiveBtnClickListener.onClick(it)
        }

        negativeBtn.setOnClickListener {
            alertDialog?.dismiss()
            listener?.onClick(it)
        }

        builder.setView(view)
        // Back presses and outside taps do not close the dialog, so only its buttons can dismiss
        // it; with no listener, only the positive button can.
        builder.setCancelable(false)
        alertDialog = builder.create()
        alertDialog.show()
    }

}
