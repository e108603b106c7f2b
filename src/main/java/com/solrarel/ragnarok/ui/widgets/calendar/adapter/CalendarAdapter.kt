/*
 * Shows a list of CalendarEntity rows in a RecyclerView, each inflated through data binding into a
 * CalendarViewHolder. The adapter sets itself as each row binding's listener, so a date tap
 * arrives at onDateSelected and is passed to the Listener given in the constructor. Callers
 * replace the whole list through setData, which redraws every row.
 */
package com.solrarel.ragnarok.ui.widgets.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.databinding.ConstraintTextBindingImpl
import com.solrarel.ragnarok.ui.widgets.calendar.holder.CalendarViewHolder
import com.solrarel.ragnarok.ui.widgets.calendar.listener.CalendarClickListener
import com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity

class CalendarAdapter(context: Context, private val listener: Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), CalendarClickListener {

    private var entries: List<CalendarEntity> = emptyList()
    override fun getItemCount(): Int {
        return this.entries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ConstraintTextBindingImpl = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.ragnarok_calender_item_v2,
            parent,
            false
        )

        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        val view = (holder as? CalendarViewHolder)
        view?.let {
            it.bind(entries[position])
            // The adapter is bound as the layout's listener, so a date tap in the layout reaches
            // onDateSelected and then the listener.
            it.binding.setListener(this)
        }
    }

    override fun onDateSelected(calendarEntity: CalendarEntity) {
        listener.onEntrySelected(calendarEntity)
    }

    fun setData(calendarEntityList: List<CalendarEntity>) {
        // Copies the input so later changes to the caller's list do not change what the adapter
        // shows until setData is called again.
        val list = ArrayList<CalendarEntity>()
        list.addAll(calendarEntityList)
        entries = list
        // Full refresh: every visible row is rebound.
        notifyDataSetChanged()
    }

    interface Listener {
        fun onEntrySelected(entity: CalendarEntity)
    }

}
