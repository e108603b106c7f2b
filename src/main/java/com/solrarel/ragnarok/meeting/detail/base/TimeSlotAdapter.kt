/*
 * Renders a mixed time-slot list in one RecyclerView: headings, captions, period headings,
 * bookable slots and an empty state. Each entity reports its own view type, and onCreateViewHolder
 * maps that type to a layout and holder. Each holder then casts the entity back to its concrete
 * class in bind. Only TimeSlotViewHolder gets this adapter as listener; its clicks go through
 * onTimeSlotClick to the TimeSlotClickListener. setData swaps the list without notifying, so
 * callers follow it with notifyDataChanged.
 */
package com.solrarel.ragnarok.meeting.detail.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.DrawableIds
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.StringResources2
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotBookingBaseEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotDescriptionEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotHeadingEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotItemEntity
import com.solrarel.ragnarok.domain.entity.datetimebooking.TimeSlotItemHeadingEntity
import com.solrarel.ragnarok.booking.viewholder.BookingViewHolder
import com.solrarel.ragnarok.booking.viewholder.TimeSlotViewHolder
import com.solrarel.ragnarok.ui.utils.RagnarokDateFormatter

class TimeSlotAdapter(context: Context?, private val listener: TimeSlotClickListener) : RecyclerView.Adapter<BookingViewHolder<TimeSlotBookingBaseEntity>>(), TimeSlotViewHolder.Listener {
    fun notifyDataChanged() {
        // Public entry point for a full redraw, needed after setData because setData does not
        // notify.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BookingViewHolder<TimeSlotBookingBaseEntity>, position: Int) {
        // Each holder gets the base entity type and casts it itself. If an entity's getViewType
        // does not match its class, the cast throws ClassCastException.
        holder.bind(items[position], position)
    }

    private var items: List<TimeSlotBookingBaseEntity> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    /**
     * Copies into a fresh ArrayList, so later changes to the caller's list do not reach the
     * adapter.
     */
    fun setData(itemList: List<TimeSlotBookingBaseEntity>) {
        val list = ArrayList<TimeSlotBookingBaseEntity>()
        list.addAll(itemList)
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder<TimeSlotBookingBaseEntity> {
        val inflater = LayoutInflater.from(parent.context)
        // Types 0 to 4 must line up with what each entity subclass returns from getViewType. For
        // example, type 3 builds a TimeSlotViewHolder with this adapter as its click listener.
        when (viewType) {
            0 -> return HeadingViewHolder(inflater.inflate(R.layout.ragnarok_slot_booking_heading, parent, false))
            1 -> return CaptionViewHolder(inflater.inflate(R.layout.ragnarok_slot_booking_text_view_caption, parent, false))
            2 -> return ItemHeadingViewHolder(inflater.inflate(R.layout.ragnarok_slot_booking_item_heading, parent, false))
            3 -> return TimeSlotViewHolder(inflater.inflate(R.layout.ragnarok_slot_booking_time_item, parent, false), this)
            4 -> return EmptyViewHolder(inflater.inflate(R.layout.ragnarok_no_slot_available_view, parent, false))
        }
        // Any other view type lands here; for example, a getViewType of 5 throws.
        throw IllegalStateException("Unexpected value: $viewType")
    }

    override fun onTimeSlotClick(position: Int, timeSlotItemEntity: TimeSlotItemEntity) {
        listener.onTimeSlotClicked(position, timeSlotItemEntity)
    }

    inner class HeadingViewHolder(itemView: View) : BookingViewHolder<TimeSlotBookingBaseEntity>(itemView) {
        override fun bind(value: TimeSlotBookingBaseEntity, position: Int) {
            val entity = value as TimeSlotHeadingEntity
            val headingTextView = itemView.findViewById<View>(ViewIds.heading) as TextView
            // Formats the heading into the localized title template.
            headingTextView.text = String.format(headingTextView.resources.getString(StringResources2.ragnarok_time_slot_page_list_title), entity.heading)
        }
    }

    inner class CaptionViewHolder(itemView: View) : BookingViewHolder<TimeSlotBookingBaseEntity>(itemView) {
        override fun bind(value: TimeSlotBookingBaseEntity, position: Int) {
            val entity = value as TimeSlotDescriptionEntity

            val textView = itemView.findViewById<View>(ViewIds.textView) as AppCompatTextView
            textView.text = entity.description
        }
    }

    inner class ItemHeadingViewHolder(itemView: View) : BookingViewHolder<TimeSlotBookingBaseEntity>(itemView) {
        override fun bind(
            value: TimeSlotBookingBaseEntity,
            position: Int,
        ) {
            val entity = value as TimeSlotItemHeadingEntity
            // Only the exact strings Morning, Evening and Afternoon pick an icon. Any other
            // heading leaves the image as inflated, or as last set on a recycled holder.
            when (entity.itemHeading) {
                "Morning" -> (itemView.findViewById<View>(ViewIds.dayTimeIndicator) as ImageView).setImageResource(DrawableIds.ragnarok_ic_morning)
                "Evening" -> (itemView.findViewById<View>(ViewIds.dayTimeIndicator) as ImageView).setImageResource(DrawableIds.ragnarok_ic_evening)
                "Afternoon" -> (itemView.findViewById<View>(ViewIds.dayTimeIndicator) as ImageView).setImageResource(DrawableIds.ragnarok_ic_afternoon)
            }
            val textView = itemView.findViewById<View>(ViewIds.dayTimeIndicatorText) as AppCompatTextView
            // The raw heading string is shown as-is, whether or not it matched an icon.
            textView.text = entity.itemHeading
        }
    }

    /**
     * Layout-only row for the no-slots state; there is nothing to bind.
     */
    inner class EmptyViewHolder(itemView: View) : BookingViewHolder<TimeSlotBookingBaseEntity>(itemView) {
        override fun bind(
            value: TimeSlotBookingBaseEntity,
            position: Int,
        ) {
        }
    }

    interface TimeSlotClickListener {
        fun onTimeSlotClicked(position: Int, timeSlotItemEntity: TimeSlotItemEntity)
    }

    init {
        // Needs a non-null Context; if the constructor received null, the !! throws here.
        RagnarokDateFormatter(context!!)
    }
}
