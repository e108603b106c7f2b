/*
 * Shows the rate-us success layout and sends taps on either close control to the host's onClose.
 * The host becomes the callback in onAttach, but only when it implements RateUsCallback.
 */
package com.syletia.panamera.presentation.rateus

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.view.base.BaseFragment

class RateUsSuccessFragment : BaseFragment() {

    private var callback: RateUsCallback? = null

    override fun getLayout(): Int = R.layout.fragment_rate_us_success

    override fun initializeViews() {
        view!!.findViewById<ImageView>(ViewIds.close)!!.setOnClickListener { callback!!.onClose() }
        view!!.findViewById<Button>(ViewIds.close_button)!!.setOnClickListener { callback!!.onClose() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RateUsCallback) {
            callback = context
        }
    }
}
