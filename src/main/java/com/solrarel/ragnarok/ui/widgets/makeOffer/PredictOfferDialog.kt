/*
 * Shows a dialog, built on an AlertDialog from an inflated layout, with a cancel icon and two
 * buttons. Each tap reports the choice to the host through predictOfferDialogListener and then
 * dismisses the dialog, so the listener must be assigned before the dialog is shown.
 */
package com.solrarel.ragnarok.ui.widgets.makeOffer

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds

class PredictOfferDialog : DialogFragment() {
    private lateinit var offerPredictDialog: AlertDialog.Builder
    /**
     * Must be assigned by the host before any tap; it is lateinit, so a tap without it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var predictOfferDialogListener: PredictOfferDialogListener
    private var cancelView: ImageView? = null
    private var sendButton: Button? = null
    private var askQuestionsButton: Button? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        ChatSdk.INSTANCE.networkComponent.inject(this)
        offerPredictDialog = AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.ragnarok_offer_predict_dialog, null)
        cancelView = view?.findViewById<ImageView>(ViewIds.ivPredictOfferCancel)
        sendButton = view?.findViewById<Button>(ViewIds.btnSendOfferCTA)
        askQuestionsButton = view?.findViewById<Button>(ViewIds.btnAskQuestionsCTA)
        // Cancel and send share onOptionSelected and differ only in the key they pass, "close" or
        // "make_offer"; ask-questions has its own callback.
        cancelView?.setOnClickListener {
            predictOfferDialogListener.onOptionSelected("close")
            dismiss()
        }
        sendButton?.setOnClickListener {
            predictOfferDialogListener.onOptionSelected("make_offer")
            dismiss()
        }
        askQuestionsButton?.setOnClickListener {
            predictOfferDialogListener.onAskQuestions()
            dismiss()
        }
        offerPredictDialog.setView(view)
        return offerPredictDialog.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface PredictOfferDialogListener {
        fun onAskQuestions()
        fun onOptionSelected(option: String)
    }
}
