/*
 * Shows one calendar day in a RecyclerView row. bind pushes the entity into the data-binding
 * layout and flushes it at once with executePendingBindings. It then restyles the row by hand from
 * the entity's selected flag. The typefaces and background are set after the flush so that the
 * binding pass cannot overwrite them.
 */
package com.solrarel.ragnarok.ui.widgets.calendar.holder

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solrarel.ragnarok.BR
import com.solrarel.ragnarok.DrawableIds
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.databinding.ConstraintTextBindingImpl
import com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity

class CalendarViewHolder(private val viewDataBinding: ConstraintTextBindingImpl) : RecyclerView.ViewHolder(viewDataBinding.root) {
    val binding = viewDataBinding
    fun bind(calendarEntity: CalendarEntity) {
        binding.setVariable(BR.item, calendarEntity)
        binding.executePendingBindings()
        if (calendarEntity.isSelected) applySelectedStyle() else applyUnselectedStyle()
    }

    /**
     * Each lookup asserts non-null with !!, so the bound layout must contain the day, date and
     * month TextViews or this throws.
     */
    private fun applyUnselectedStyle() {
        itemView.findViewById<TextView>(ViewIds.calendarDay)!!.typeface = Typeface.DEFAULT
        itemView.findViewById<TextView>(ViewIds.calendarDate)!!.typeface = Typeface.DEFAULT
        itemView.findViewById<TextView>(ViewIds.calendarMonth)!!.typeface = Typeface.DEFAULT
        viewDataBinding.root.setBackgroundResource(DrawableIds.ragnarok_calender_item_border)
        itemView.findViewById<TextView>(ViewIds.calendarDate)!!.setTextColor(Color.parseColor("#002f34"))
    }

    private fun applySelectedStyle() {
        itemView.findViewById<TextView>(ViewIds.calendarDay)!!.typeface = Typeface.DEFAULT_BOLD
        itemView.findViewById<TextView>(ViewIds.calendarDate)!!.typeface = Typeface.DEFAULT_BOLD
        itemView.findViewById<TextView>(ViewIds.calendarMonth)!!.typeface = Typeface.DEFAULT_BOLD
        viewDataBinding.root.setBackgroundResource(DrawableIds.ragnarok_calender_item_selected)
    }
}
