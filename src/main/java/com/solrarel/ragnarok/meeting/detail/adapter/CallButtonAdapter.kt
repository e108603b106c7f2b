/*
 * Shows a single call button for a Center and forwards taps to CallButtonClickListener. The Center
 * is received but never read, so binding leaves the view exactly as the layout defines it.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.view.View
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.SingleItemAdapter

internal class CallButtonAdapter(
    private val buttonListener: CallButtonClickListener
) : SingleItemAdapter<Center, CallButtonAdapter.CallButtonViewHolder>() {

    override fun getItemLayout() = R.layout.ragnarok_layout_booking_detail_call_button

    override fun createViewHolder(view: View) = CallButtonViewHolder(view)

    override fun bindItem(holder: CallButtonViewHolder, item: Center) {
        // do nothing as of now
    }

    /**
     * The position and the center are ignored, and each click only fires onCallClick.
     */
    override fun onRecyclerItemClicked(position: Int, item: Center) {
        buttonListener.onCallClick()
    }

    inner class CallButtonViewHolder(view: View) : BaseRecyclerAdapter.ItemViewHolder(view)

    interface CallButtonClickListener {
        fun onCallClick()
    }
}
