/*
 * Renders one booking time slot as its hour text, styled by whether it is selected, and reports
 * taps to TimeSlotItemVHListener. setData stores the position and the slot, draws the text and the
 * style, and sets the click handler. onClick then forwards those stored values. setData casts its
 * argument to TimeSlotItemEntity, so any other subtype throws ClassCastException.
 */
package olx.com.pelronix.presentation.booking.holder

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.resources.DrawableIds
import app.resources.ViewIds
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotBookingBaseEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotItemEntity
import olx.com.autosposting.utility.AutoPostingUtils

class TimeSlotItemViewHolder(itemView: View,private val timeSlotItemVHListener: TimeSlotItemVHListener) :
    TimeSlotBaseViewHolder<TimeSlotBookingBaseEntity>(itemView),View.OnClickListener {

    private var position = 0
    private lateinit var data: TimeSlotItemEntity

    override fun onClick(view: View?) {
        timeSlotItemVHListener.timeSlotClicked(position,data)
    }

    override fun setData(value: TimeSlotBookingBaseEntity, position: Int) {
        this.position = position
        this.data = value as TimeSlotItemEntity
        with(itemView){
            // Only the part before the first ':' is shown, so "10:30" becomes "10". The time must
            // contain ':'; otherwise indexOf gives -1 and substring throws.
            val seperatorOne = data.timeSlot.time.indexOf(":")
            val time = data.timeSlot.time.substring(startIndex = 0,endIndex = seperatorOne)
            findViewById<AppCompatTextView>(ViewIds.timeText)!!.text = time
            findViewById<FrameLayout>(ViewIds.timeTextLayout)!!.setOnClickListener(this@TimeSlotItemViewHolder)

            // Both branches set the typeface and the background, so a reused view never keeps the
            // previous slot's style. Unselected slots get the normal typeface and the item_border
            // drawable. Selected slots get bold text and item_border_filled.
            if(!data.isSelected){
                findViewById<AppCompatTextView>(ViewIds.timeText)!!.typeface = Typeface.DEFAULT
                AutoPostingUtils.setBackgroundDrawable(findViewById<FrameLayout>(ViewIds.timeTextLayout)!!,DrawableIds.item_border)
            }else{
                findViewById<AppCompatTextView>(ViewIds.timeText)!!.typeface = Typeface.DEFAULT_BOLD
                AutoPostingUtils.setBackgroundDrawable(findViewById<FrameLayout>(ViewIds.timeTextLayout)!!,DrawableIds.item_border_filled)
            }
        }
    }

    interface TimeSlotItemVHListener{
        fun timeSlotClicked(position: Int, timeSlotItem: TimeSlotItemEntity)
    }
}
