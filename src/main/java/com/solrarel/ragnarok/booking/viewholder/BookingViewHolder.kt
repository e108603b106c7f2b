/*
 * Declares a generic RecyclerView view holder that binds one time-slot booking entity along with
 * its adapter position.
 */
package com.solrarel.ragnarok.booking.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotBookingBaseEntity

abstract class BookingViewHolder<T : TimeSlotBookingBaseEntity>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(value: T, position: Int)
}
