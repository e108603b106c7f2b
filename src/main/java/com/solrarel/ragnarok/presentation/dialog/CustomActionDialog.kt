/*
 * Confirmation dialog with a title, message, close icon and two buttons, built from a custom
 * layout inside an AlertDialog. newInstance stores the texts and the cancelable flag in the
 * fragment arguments, and onCreateDialog reads them back when the dialog is built. Each control
 * dismisses the dialog and then reports to the listener set by setClickListener. With no listener
 * set, a click only dismisses.
 */
package com.solrarel.ragnarok.presentation.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds

class CustomActionDialog : DialogFragment() {

    interface CustomActionListener {
        fun onPositiveClicked()

        fun onNegativeClicked()

        fun onCloseClicked()
    }

    /**
     * Held only in memory, not in the arguments, so it is null after the fragment is recreated
     * unless setClickListener is called again.
     */
    private var listener: CustomActionListener? = null

    private var closeIcon: ImageView? = null
    private var negativeButton: Button? = null
    private var positiveButton: Button? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString("title")
        val message = arguments?.getString("message")
        // Defaults to true when the key is absent; the result is null only when there are no
        // arguments at all.
        val isCancelable = arguments?.getBoolean("cancelable", true)
        val negativeBtnText = arguments?.getString("negative_btn_text")
        val positiveBtnText = arguments?.getString("positive_btn_text")

        val builder = AlertDialog.Builder(activity)
        val dialogView =
            activity?.layoutInflater?.inflate(
                R.layout.ragnarok_custom_action_dialog,
                null,
            )
        // Each view stays null if the inflate returned null or the layout lacks that id, and the
        // ?. calls below then skip it.
        closeIcon = dialogView?.findViewById(ViewIds.ivCancelDialog)
        negativeButton = dialogView?.findViewById(ViewIds.btnNegativeCTA)
        positiveButton = dialogView?.findViewById(ViewIds.btnPositiveCTA)
        titleView = dialogView?.findViewById(ViewIds.tvDialogTitle)
        messageView = dialogView?.findViewById(ViewIds.tvDialogMessage)

        titleView?.text = title
        messageView?.text = message
        negativeButton?.text = negativeBtnText
        positiveButton?.text = positiveBtnText

        // dismiss runs before the callback, so the listener is notified while the dialog is
        // already closing.
        closeIcon?.setOnClickListener {
            dismiss()
            listener?.onCloseClicked()
        }
        negativeButton?.setOnClickListener {
            dismiss()
            listener?.onNegativeClicked()
        }
        positiveButton?.setOnClickListener {
            dismiss()
            listener?.onPositiveClicked()
        }
        builder.setView(dialogView)
        return builder.create().apply {
            // Applies one flag both to back-press cancelation and to touches outside the dialog.
            // With null arguments, the dialog keeps its default behavior.
            if (isCancelable != null) {
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
            }
        }
    }

    fun setClickListener(onClickListener: CustomActionListener) {
        listener = onClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Passes every setting through the arguments Bundle, which the framework restores when it
         * recreates the fragment, unlike constructor parameters.
         */
        @JvmStatic
        fun newInstance(
            dialogId: Int,
            title: String,
            message: String,
            negativeBtnText: String,
            positiveBtnText: String,
            isCancelable: Boolean,
        ): CustomActionDialog {
            val dialog = CustomActionDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putString("negative_btn_text", negativeBtnText)
            bundle.putString("positive_btn_text", positiveBtnText)
            bundle.putBoolean("progress", false)
            bundle.putInt("dialogId", dialogId)
            bundle.putBoolean("cancelable", isCancelable)
            dialog.arguments = bundle
            return dialog
        }
    }
}
