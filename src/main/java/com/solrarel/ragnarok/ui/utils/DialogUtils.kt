/*
 * Shows a confirm dialog inflated from a custom layout, with an optional title and an optional
 * negative button. Each button listener is wrapped so a click first dismisses the dialog and then
 * runs the caller's listener. The wrappers reach the dialog through a shared Ref that is filled
 * only after the dialog is created.
 */
package com.solrarel.ragnarok.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrarel.ragnarok.R
import kotlin.jvm.internal.Ref

object DialogUtils {

    @SuppressLint("InflateParams")
    fun showConfirmDialog(context: Context, title: String?, msg: String, positiveBtnText: String,
                          negativeBtnText: String?, positiveBtnClickListener: OnClickListener,
                          negativeBtnClickListener: OnClickListener?) {
        val builder: AlertDialog.Builder
        // Filled after builder.create(), because the click wrappers have to exist before the
        // dialog does.
        val dialog = Ref.ObjectRef<AlertDialog>()
        dialog.element = null
        // On API 21 and above, uses the device-default light dialog theme without an action bar.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
        } else {
            AlertDialog.Builder(context)
        }
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.ragnarok_custom_dialog, null)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_custom_title)!!
        val dialogMsg = dialogView.findViewById<TextView>(R.id.dialog_custom_message)!!
        val negativeBtn = dialogView.findViewById<TextView>(R.id.btnNegative)!!
        val positiveBtn = dialogView.findViewById<TextView>(R.id.btnPositive)!!
        // A null or empty title hides the title view.
        if (title == null || title.isEmpty()) {
            dialogTitle.visibility = View.GONE
        } else {
            dialogTitle.visibility = View.VISIBLE
            dialogTitle.text = title
        }
        dialogMsg.text = msg
        positiveBtn.text = positiveBtnText
        // The negative button is shown only when it has a listener; otherwise negativeBtnText is
        // unused.
        if (negativeBtnClickListener == null) {
            negativeBtn.visibility = View.GONE
        } else {
            negativeBtn.visibility = View.VISIBLE
            negativeBtn.text = negativeBtnText
        }
        positiveBtn.setOnClickListener(PositiveClickWrapper(dialog, positiveBtnClickListener))
        negativeBtn.setOnClickListener(NegativeClickWrapper(dialog, negativeBtnClickListener))
        builder.setView(dialogView)
        // Not cancelable, so the back key and outside taps do not close it; only the buttons do.
        builder.setCancelable(false)
        dialog.element = builder.create()
        dialog.element!!.show()
    }

    /**
     * Dismisses first, then calls the listener.
     */
    private class PositiveClickWrapper
        (private val dialogRef: Ref.ObjectRef<AlertDialog>, private val listener: OnClickListener) : OnClickListener {
        override fun onClick(v: View) {
            dialogRef.element?.dismiss()
            listener.onClick(v)
        }

    }

    /**
     * Like the positive wrapper, except that a null listener only dismisses.
     */
    private class NegativeClickWrapper(private val dialogRef: Ref.ObjectRef<AlertDialog>, private val listener: OnClickListener?) : OnClickListener {
        override fun onClick(v: View) {
            dialogRef.element?.dismiss()
            listener?.onClick(v)
        }

    }
}
