/*
 * Binds one CalendarEntity to a data-binding row and styles it as selected or not. bind pushes the
 * item into the layout and flushes the binding at once. It then sets typefaces and the background
 * directly on views found by id.
 */
package app.calendar.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bindings.BindingVariables
import app.bindings.DrawableRes
import app.bindings.ViewIds
import app.calendar.model.CalendarEntity
import app.databinding.DetailItemBindingImpl

class CalendarViewHolder(private var viewDataBinding: DetailItemBindingImpl): RecyclerView.ViewHolder(viewDataBinding.root) {

    /**
     * Exposed so the adapter can set the row's handler.
     */
    val binding : DetailItemBindingImpl = viewDataBinding


    fun bind(calendarEntity: CalendarEntity){
        binding.setVariable(BindingVariables.item,calendarEntity)
        // Applied now rather than on the next frame, so the item's values are on screen before the
        // style calls below run.
        binding.executePendingBindings()

        // Both branches set every typeface and the background, so a recycled row drops the look of
        // the item it showed before.
        when (calendarEntity.isSelected) {
            true -> applySelectedStyle()
            else -> applyUnselectedStyle()
        }


    }


    private fun applyUnselectedStyle(){
        viewDataBinding.root.findViewById<TextView>(ViewIds.calendarDay)!!.setTypeface(Typeface.DEFAULT);
        viewDataBinding.root.findViewById<TextView>(ViewIds.calendarDate)!!.setTypeface(Typeface.DEFAULT)
        viewDataBinding.root.findViewById<TextView>(ViewIds.calendarMonth)!!.setTypeface(Typeface.DEFAULT)
        viewDataBinding.root.setBackgroundResource(DrawableRes.calender_item_border)
        viewDataBinding.root.findViewById<TextView>(ViewIds.calendarDate)!!.setTextColor(Color.parseColor("#002f34"))

    }


    private fun applySelectedStyle(){
        viewDataBinding.root.findViewById<TextView>(ViewIds.calendarDay)!!.setTypeface(Typeface.DEFAULT_BOLD);
        viewDataBinding.root.findViewById<TextView>(ViewIds.calendarDate)!!.setTypeface(Typeface.DEFAULT_BOLD)
        viewDataBinding.root.findViewById<TextView>(ViewIds.calendarMonth)!!.setTypeface(Typeface.DEFAULT_BOLD)
        viewDataBinding.root.setBackgroundResource(DrawableRes.calender_item_selected)

    }
}
