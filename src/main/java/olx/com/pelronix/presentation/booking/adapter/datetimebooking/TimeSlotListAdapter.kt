/*
 * Shows a booking time-slot screen as one RecyclerView list that mixes headings, descriptions,
 * section headings with a day-part icon, selectable time slots, an empty-slots placeholder and a
 * disclaimer. Each entity reports its own view type through getViewType, onCreateViewHolder maps
 * that type to a layout and a holder, and onBindViewHolder then hands the entity and its position
 * to that holder's setData. Clicks leave through TimeSlotItemAdapterListener: slot clicks arrive
 * through this adapter acting as the slot holder's listener, and disclaimer clicks come straight
 * from the disclaimer holder. setData only swaps the list, so callers must follow it with
 * notifyDataChanged.
 */
package olx.com.pelronix.presentation.booking.adapter.datetimebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotBookingBaseEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotDescriptionEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotDisclaimerEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotHeadingEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotItemEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotItemHeadingEntity
import olx.com.pelronix.presentation.booking.holder.TimeSlotBaseViewHolder
import olx.com.pelronix.presentation.booking.holder.TimeSlotItemViewHolder

class TimeSlotListAdapter(
    context: Context,
    val listener: TimeSlotItemAdapterListener
): RecyclerView.Adapter<TimeSlotBaseViewHolder<TimeSlotBookingBaseEntity>>(), TimeSlotItemViewHolder.TimeSlotItemVHListener {

    /**
     * Callbacks to the screen that hosts the list: timeSlotClicked gets the position and entity
     * reported by a slot row, and disclaimerClicked gets the link stored on the disclaimer row.
     */
    interface TimeSlotItemAdapterListener {
        fun timeSlotClicked(position: Int, timeSlotItem: TimeSlotItemEntity)
        fun disclaimerClicked(link: String)
    }

    /**
     * Replaced as a whole by setData; getItemCount, getItemViewType and onBindViewHolder all index
     * into it, so it must match what the RecyclerView was last told.
     */
    private var items: MutableList<TimeSlotBookingBaseEntity> = mutableListOf()

    override fun onBindViewHolder(
        holder: TimeSlotBaseViewHolder<TimeSlotBookingBaseEntity>,
        positon: Int
    ) {
        holder.setData(items[positon], positon)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The entity decides its own row kind, and the value must be one of 0 to 5 handled in
     * onCreateViewHolder or creating the row throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    /**
     * Copies the entries into a fresh list, so later adds or removes on the caller's list don't
     * change the rows shown; nothing is notified here, so the RecyclerView keeps the old count
     * until notifyDataChanged is called.
     */
    fun setData(itemList: List<TimeSlotBookingBaseEntity>) {
        val list: MutableList<TimeSlotBookingBaseEntity> = mutableListOf()
        list.addAll(itemList!!)
        this.items = list
    }

    /**
     * Reached from TimeSlotItemViewHolder, which gets this adapter as its listener in
     * onCreateViewHolder; the call passes straight to the host listener.
     */
    override fun timeSlotClicked(position: Int, timeSlotItemEntity: TimeSlotItemEntity) {
        listener.timeSlotClicked(position, timeSlotItemEntity)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimeSlotBaseViewHolder<TimeSlotBookingBaseEntity> {
        val inflater = LayoutInflater.from(parent.context)
        // For example, an entity reporting 3 gets slot_booking_time_item and a
        // TimeSlotItemViewHolder wired to this adapter for clicks.
        val itemView = when(viewType) {
            0 -> inflater.inflate(Layout.slot_booking_heading, parent, false)
                .let {
                    TimeSlotHeadingViewHolder(it)
                }
            1 -> inflater.inflate(Layout.slot_booking_text_view_caption, parent, false)
                .let {
                    TimeSlotDescriptionViewHolder(it)
                }
            2 -> inflater.inflate(Layout.slot_booking_item_heading, parent, false)
                .let {
                    TimeSlotItemHeadingViewHolder(it)
                }
            3 -> inflater.inflate(Layout.slot_booking_time_item, parent, false)
                .let {
                    TimeSlotItemViewHolder(it, this)
                }
            4 -> inflater.inflate(Layout.no_slot_available_view, parent, false)
                .let {
                    NoTimeSlotsViewHolder(it)
                }
            // Uses the same caption layout as type 1, but the disclaimer holder adds a click
            // handler, which is why the two stay separate view types.
            5 -> inflater.inflate(Layout.slot_booking_text_view_caption, parent, false)
                .let {
                    TimeSlotDisclaimerViewHolder(it)
                }
            else -> throw IllegalStateException("Unexpected value: $viewType")
        }
        return itemView
    }

    inner class TimeSlotHeadingViewHolder(itemView: View): TimeSlotBaseViewHolder<TimeSlotBookingBaseEntity>(itemView) {
        override fun setData(value: TimeSlotBookingBaseEntity, position: Int) {
            // The cast throws ClassCastException if an entity's view type and its class disagree,
            // and the same holds for each holder below.
            val timeSlotHeadingItem: TimeSlotHeadingEntity = value as TimeSlotHeadingEntity
            itemView.findViewById<TextView>(ViewIds.heading)!!.setText(timeSlotHeadingItem.heading)
        }
    }

    inner class TimeSlotDescriptionViewHolder(itemView: View): TimeSlotBaseViewHolder<TimeSlotBookingBaseEntity>(itemView) {
        override fun setData(value: TimeSlotBookingBaseEntity, position: Int) {
            val timeSlotDescriptionItem: TimeSlotDescriptionEntity = value as TimeSlotDescriptionEntity
            itemView.findViewById<AppCompatTextView>(ViewIds.textView)!!.setText(timeSlotDescriptionItem.description)
        }
    }

    inner class TimeSlotItemHeadingViewHolder(itemView: View): TimeSlotBaseViewHolder<TimeSlotBookingBaseEntity>(itemView) {

        override fun setData(value: TimeSlotBookingBaseEntity, position: Int) {
            val timeSlotStoreItem: TimeSlotItemHeadingEntity = value as TimeSlotItemHeadingEntity

            // Only these three exact, case-sensitive headings set the icon; any other heading
            // leaves the image as the layout or an earlier binding left it, while the text below
            // is set in every case.
            when (timeSlotStoreItem.itemHeading) {
                "Morning" -> itemView.findViewById<ImageView>(ViewIds.dayTimeIndicator)!!
                    .setImageResource(DrawableIds.ic_morning)
                "Afternoon" -> itemView.findViewById<ImageView>(ViewIds.dayTimeIndicator)!!
                    .setImageResource(DrawableIds.ic_afternoon)
                "Evening" -> itemView.findViewById<ImageView>(ViewIds.dayTimeIndicator)!!
                    .setImageResource(DrawableIds.ic_evening)
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.dayTimeIndicatorText)!!.setText(timeSlotStoreItem.itemHeading)
        }
    }

    inner class NoTimeSlotsViewHolder(itemView: View): TimeSlotBaseViewHolder<TimeSlotBookingBaseEntity>(itemView) {
        /**
         * The placeholder layout has no data to show, so binding does nothing.
         */
        override fun setData(value: TimeSlotBookingBaseEntity, position: Int) {

        }
    }

    inner class TimeSlotDisclaimerViewHolder(itemView: View): TimeSlotBaseViewHolder<TimeSlotBookingBaseEntity>(itemView) {

        override fun setData(value: TimeSlotBookingBaseEntity, position: Int) {
            val timeSlotDisclaimerItem: TimeSlotDisclaimerEntity = value as TimeSlotDisclaimerEntity
            itemView.findViewById<AppCompatTextView>(ViewIds.textView)!!.setText(timeSlotDisclaimerItem.disclaimer)
            // The disclaimer link is kept in the view's tag and handed to the listener on click
            itemView.findViewById<AppCompatTextView>(ViewIds.textView)!!
                .setTag(timeSlotDisclaimerItem.link)
            // The handler reads the tag when the click happens rather than capturing the link, so
            // a recycled row reports the link from its latest binding; when the tag is null the
            // click does nothing.
            itemView.findViewById<AppCompatTextView>(ViewIds.textView)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (itemView.findViewById<AppCompatTextView>(ViewIds.textView)!!.tag != null) {
                        listener.disclaimerClicked(itemView.findViewById<AppCompatTextView>(ViewIds.textView)!!
                            .tag.toString())
                    }
                }
            })
        }

    }
}
