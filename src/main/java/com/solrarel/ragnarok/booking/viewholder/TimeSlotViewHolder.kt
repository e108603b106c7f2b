/*
 * Shows one selectable time slot and reports taps on it. bind casts the entity to
 * TimeSlotItemEntity, stores it with its position, and shows the time reformatted from HH:mm:ss to
 * hh:mm aa. A selected slot gets bold text and a filled border, and any other slot gets plain text
 * and an outlined border. onClick passes the stored position and item to the Listener, so bind
 * must come first.
 */
package com.solrarel.ragnarok.booking.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.solrarel.ragnarok.DrawableIds
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotBookingBaseEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotItemEntity
import com.solrarel.ragnarok.ui.utils.MapMarkers
import com.solrarel.ragnarok.ui.utils.RagnarokDateFormatter

class TimeSlotViewHolder(
    itemView: View,
    private val listener: Listener
) :
    BookingViewHolder<TimeSlotBookingBaseEntity>(itemView), View.OnClickListener {

    private var position: Int = 0
    private lateinit var item: TimeSlotItemEntity
    private val formatter = RagnarokDateFormatter(itemView.context)

    override fun bind(value: TimeSlotBookingBaseEntity, position: Int) {
        this.position = position
        // The cast throws ClassCastException if the adapter passes any other
        // TimeSlotBookingBaseEntity subtype.
        this.item = (value as TimeSlotItemEntity)
        val indexOf = item.timeSlot.indexOf(":")
        item.timeSlot.substring(0, indexOf)
        itemView.findViewById<TextView>(ViewIds.timeText)!!.text =
            formatter.convertDateFormat(item.timeSlot, "HH:mm:ss", "hh:mm aa")
        itemView.findViewById<FrameLayout>(ViewIds.timeTextLayout)!!.setOnClickListener(this)
        // Both branches set the typeface and the background, so a recycled holder never keeps the
        // previous slot's style.
        if (!item.isSelected) {
            itemView.findViewById<TextView>(ViewIds.timeText)!!.typeface = Typeface.DEFAULT
            MapMarkers.setBackgroundRes(
                itemView.findViewById<FrameLayout>(ViewIds.timeTextLayout)!!,
                DrawableIds.ragnarok_item_border
            )
        } else {
            itemView.findViewById<TextView>(ViewIds.timeText)!!.typeface = Typeface.DEFAULT_BOLD

            MapMarkers.setBackgroundRes(
                itemView.findViewById<FrameLayout>(ViewIds.timeTextLayout)!!,
                DrawableIds.ragnarok_item_border_filled
            )
        }
    }

    interface Listener {
        fun onTimeSlotClick(position: Int, item: TimeSlotItemEntity)
    }

    override fun onClick(v: View?) {
        listener.onTimeSlotClick(position, item)
    }
}
