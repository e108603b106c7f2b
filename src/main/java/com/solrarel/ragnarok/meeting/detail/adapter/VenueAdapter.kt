/*
 * Shows a single meeting venue: the adapter supplies the venue layout, builds VenueViewHolder and
 * hands it the Center, whose location text it displays. Tapping that text notifies the
 * VenueClickListener given to the constructor.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.view.View
import android.widget.TextView
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.SingleItemAdapter

class VenueAdapter(private val buttonClickListener: VenueClickListener) :
    SingleItemAdapter<Center, VenueAdapter.VenueViewHolder>() {

    interface VenueClickListener {
        fun onButtonClick()
    }

    override fun getItemLayout(): Int {
        return R.layout.ragnarok_layout_meeting_detail_venue
    }

    override fun createViewHolder(view: View): VenueViewHolder {
        return VenueViewHolder(view)
    }

    override fun bindItem(holder: VenueViewHolder, item: Center) {
        holder.bind(item)
    }

    inner class VenueViewHolder(view: View) :
        BaseRecyclerAdapter.ItemViewHolder(view) {

        private val venueView = view.findViewById<TextView>(R.id.tvVenue)!!

        init {
            // Set once per holder in init, so rebinding adds no listeners; the callback carries no
            // Center, so the receiver must already know which venue is shown.
            venueView.setOnClickListener {
                buttonClickListener.onButtonClick()
            }

        }

        fun bind(item: Center) {
            venueView.text = item.location
        }

    }
}
