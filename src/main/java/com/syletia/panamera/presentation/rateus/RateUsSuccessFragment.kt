package com.syletia.panamera.presentation.rateus

import android.content.Context
import com.norravia.pk.R
import kotlinx.android.synthetic.main.fragment_rate_us_success.*
import olx.com.delorean.view.base.BaseFragment

class RateUsSuccessFragment : BaseFragment() {

    private var callback: RateUsCallback? = null

    override fun getLayout(): Int = R.layout.fragment_rate_us_success

    override fun initializeViews() {
        close.setOnClickListener { callback!!.onClose() }
        close_button.setOnClickListener { callback!!.onCancel() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing RateUsCallback is kept; both close handlers in initializeViews
        // need callback to be set.
        if (context is RateUsCallback) {
            callback = context
        }
    }
}
