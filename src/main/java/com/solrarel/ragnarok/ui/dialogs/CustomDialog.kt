/*
 * Builds and shows a dialog that cannot be cancelled, from a custom inflated layout with a title,
 * a message and one or two text buttons. show inflates the layout and fills in the texts. It hides
 * the title when it is empty and hides the negative button when no negative listener is given.
 * Each button gets a wrapper listener that dismisses the dialog before forwarding the click. The
 * wrappers read the dialog through a lambda because the dialog object is only created after the
 * listeners are attached.
 */
package com.solrarel.ragnarok.ui.dialogs

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds

object CustomDialog {

    fun show(
        context: Context,
        title: String,
        msg: String,
        positiveBtnText: String,
        negativeBtnText: String?,
        positiveBtnClickListener: OnClickListener,
        negativeBtnClickListener: OnClickListener?
    ) {
        // Declared before the builder so that the lambdas given to the click wrappers capture this
        // variable and see the dialog once create has assigned it.
        var dialog: AlertDialog? = null
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
        } else {
            AlertDialog.Builder(context)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.ragnarok_custom_dialog, null)
        val titleView = view.findViewById<TextView>(ViewIds.dialog_custom_title)!!
        val messageView = view.findViewById<TextView>(ViewIds.dialog_custom_message)!!
        val cancelCta = view.findViewById<TextView>(ViewIds.btnNegative)!!
        val okCta = view.findViewById<TextView>(ViewIds.btnPositive)!!

        titleView.text = title
        messageView.text = msg

        okCta.text = positiveBtnText

        if (title.isEmpty()) {
            titleView.visibility = View.GONE
        }

        // The negative listener decides whether the negative button shows, not its text: a null
        // listener hides the button even when negativeBtnText is set.
        if (negativeBtnClickListener == null) {
            cancelCta.visibility = View.GONE
        } else {
            cancelCta.visibility = View.VISIBLE
            cancelCta.text = negativeBtnText
        }

        okCta.setOnClickListener(
            PositiveClickListener({ dialog }, positiveBtnClickListener)
        )
        cancelCta.setOnClickListener(
            CancelClickListener({ dialog }, negativeBtnClickListener)
        )

        builder.setView(view)
        // With cancelable false, the back key and outside touches do not close the dialog, so the
        // two buttons are the way the code here dismisses it.
        builder.setCancelable(false)

        dialog = builder.create()
        dialog?.show()
    }

    /**
     * Dismisses first and then forwards the click; with a null listener a tap only closes the
     * dialog.
     */
    private class CancelClickListener(
        private val getDialog: () -> AlertDialog?,
        private val listener: OnClickListener?
    ) : OnClickListener {
        override fun onClick(view: View) {
            getDialog()?.dismiss()
            listener?.onClick(view)
        }
    }

    private class PositiveClickListener(
        private val getDialog: () -> AlertDialog?,
        private val listener: OnClickListener
    ) : OnClickListener {
        override fun onClick(view: View) {
            getDialog()?.dismiss()
            listener.onClick(view)
        }
    }
}
