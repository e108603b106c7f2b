/*
 * Two-button dialog that shows only a title, inflated into an AlertDialog from its own layout.
 * newInstance puts the title and cancelable flag into the arguments, and onCreateDialog reads
 * them. Either button dismisses first and then calls the matching SellInstantlyListener method, if
 * one has been set.
 */
package com.solrarel.ragnarok.presentation.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds

class SellInstantlyDialog : DialogFragment() {

    interface SellInstantlyListener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }

    /**
     * Not kept in the arguments, so it must be set again with setClickListener after the fragment
     * is recreated.
     */
    private var listener: SellInstantlyListener? = null

    private var negativeButton: Button? = null
    private var positiveButton: Button? = null
    private var titleView: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString("title")
        // True when the key is missing. It is null only when arguments is null, and then the
        // dialog keeps its default cancel behavior.
        val isCancelable = arguments?.getBoolean("cancelable",true)

        val builder = AlertDialog.Builder(activity)
        val dialogView =
            activity?.layoutInflater?.inflate(
                R.layout.ragnarok_sell_instantly_dialog,
                null,
            )
        negativeButton = dialogView?.findViewById(ViewIds.btnNegativeCTA)
        positiveButton = dialogView?.findViewById(ViewIds.btnPositiveCTA)
        // The title uses the tvMainTitle id here, and the button labels come from the layout
        // because no text is set on them.
        titleView = dialogView?.findViewById(ViewIds.tvMainTitle)

        titleView?.text = title
        // Both handlers dismiss before calling the listener, so the dialog closes even when no
        // listener is set.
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
            if (isCancelable!= null){
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
            }
        }
    }

    fun setClickListener(onClickListener: SellInstantlyListener) {
        listener = onClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The title and flag go into the Bundle so they survive fragment recreation.
         */
        @JvmStatic
        fun newInstance(dialogId : Int, title : String, isCancelable: Boolean): SellInstantlyDialog {
            val dialog = SellInstantlyDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putBoolean("progress", false)
            bundle.putInt("dialogId", dialogId)
            bundle.putBoolean("cancelable", isCancelable)
            dialog.arguments = bundle
            return dialog
        }
    }
}
