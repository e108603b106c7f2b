/*
 * Displays a single booking id string in one TextView. The holder looks the view up once at
 * creation, and each bind replaces its text with the given string unchanged.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.view.View
import android.widget.TextView
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.SingleItemAdapter

internal class BookingIdAdapter :
    SingleItemAdapter<String, BookingIdAdapter.BookingIdViewHolder>() {

    override fun getItemLayout() = R.layout.ragnarok_layout_booking_detail_booking_id

    override fun bindItem(holder: BookingIdViewHolder, item: String) = holder.bindView(item)

    override fun createViewHolder(view: View) = BookingIdViewHolder(view)

    class BookingIdViewHolder(view: View) : BaseRecyclerAdapter.ItemViewHolder(view) {
        // Throws at holder creation if the layout lacks tv_booking_id.
        private val bookingIdText = itemView.findViewById<TextView>(R.id.tv_booking_id)!!
        fun bindView(item: String) {
            bookingIdText.text = item
        }
    }
}
