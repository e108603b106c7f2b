/*
 * First step of the rate-us flow: the close, love it and not really buttons each forward to the
 * matching RateUsCallback method on the host activity.
 */
package com.syletia.panamera.presentation.rateus

import android.content.Context
import android.widget.Button
import android.widget.ImageView

import com.norravia.pk.R

import app.ui.ids.ViewIds

import olx.com.delorean.view.base.BaseFragment

class LoveOlxFragment : BaseFragment() {
    /**
     * Taken from the host in onAttach when it implements RateUsCallback; every click handler needs
     * it to be non-null.
     */
    private var listener: RateUsCallback? = null


    override fun initializeViews() {
        view!!.findViewById<ImageView>(ViewIds.close)!!.setOnClickListener { listener!!.onClose() }
        view!!.findViewById<Button>(ViewIds.love_it_button)!!.setOnClickListener { listener!!.onLoveIt() }
        view!!.findViewById<Button>(ViewIds.not_really_button)!!.setOnClickListener { listener!!.onNotReally() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RateUsCallback) {
            listener = context
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_love_olx
    }

    override fun onDestroyView() {
        super<BaseFragment>.onDestroyView()
    }

}
