/*
 * Rating step of the rate-us flow: close goes to onClose, rate to onRate, and not now to onCancel,
 * which is the same callback the feedback step's cancel uses.
 */
package com.syletia.panamera.presentation.rateus

import android.content.Context
import android.widget.Button
import android.widget.ImageView

import com.norravia.pk.R

import app.ui.ids.ViewIds

import olx.com.delorean.view.base.BaseFragment

class RateFragment : BaseFragment() {
    /**
     * Assigned in onAttach only if the host implements RateUsCallback; the clicks assume it is
     * set.
     */
    private var listener: RateUsCallback? = null

    override fun initializeViews() {
        view!!.findViewById<ImageView>(ViewIds.close)!!.setOnClickListener { listener!!.onClose() }
        view!!.findViewById<Button>(ViewIds.rate_button)!!.setOnClickListener { listener!!.onRate() }
        view!!.findViewById<Button>(ViewIds.not_now_button)!!.setOnClickListener { listener!!.onCancel() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RateUsCallback) {
            listener = context
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rate_us
    }

    override fun onDestroyView() {
        super<BaseFragment>.onDestroyView()
    }

}
