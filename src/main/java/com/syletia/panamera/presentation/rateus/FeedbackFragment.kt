/*
 * Feedback step of the rate-us flow: the close, submit and cancel buttons forward to the hosting
 * RateUsCallback, and submit passes the comment the user typed.
 */
package com.syletia.panamera.presentation.rateus

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.norravia.pk.R

import app.ui.ids.ViewIds

import olx.com.delorean.view.base.BaseFragment

class FeedbackFragment : BaseFragment() {
    /**
     * Set only when the host implements RateUsCallback; otherwise it stays null and any click
     * throws on listener!!.
     */
    private var listener: RateUsCallback? = null

    override fun initializeViews() {
        view!!.findViewById<ImageView>(ViewIds.close)!!.setOnClickListener { listener!!.onClose() }
        view!!.findViewById<Button>(ViewIds.submit_button)!!.setOnClickListener {
            // The text is read when submit is clicked, so the latest edit is sent.
            val editText = view!!.findViewById<EditText>(ViewIds.comment)!!
            listener!!.onFeedbackSubmit(editText.text.toString())
        }
        view!!.findViewById<Button>(ViewIds.cancel_button)!!.setOnClickListener { listener!!.onCancel() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RateUsCallback) {
            listener = context
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rate_us_feedback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
