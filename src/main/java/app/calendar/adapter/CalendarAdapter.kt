/*
 * Shows a list of CalendarEntity items in a RecyclerView, each row inflated from one data-binding
 * layout and wrapped in a CalendarViewHolder. setData replaces the whole list and redraws it. Each
 * bound row gets the adapter as its handler, and a selection reported through onEntrySelected is
 * passed on to the CalendarClickListener given at construction.
 */
package app.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bindings.LayoutIds
import app.calendar.listener.CalendarEntityListener
import app.calendar.model.CalendarEntity
import app.calendar.viewholder.CalendarViewHolder
import app.databinding.DetailItemBindingImpl

class CalendarAdapter(context:Context,private val listener: CalendarClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),CalendarEntityListener{

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var calendarEntities = emptyList<CalendarEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<DetailItemBindingImpl>(LayoutInflater.from(parent.context),LayoutIds.calender_item_v2,parent,false)
        return CalendarViewHolder(binding)
    }

    override fun getItemCount(): Int = calendarEntities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is CalendarViewHolder->{
                holder.bind(calendarEntities[position])
                holder.binding.setHandler(this)
            }
        }
    }


    /**
     * Copies the incoming list, so later changes to the caller's list do not reach the adapter
     * until setData runs again.
     */
    fun setData(calendarEntityList:MutableList<CalendarEntity>){
        val temp = mutableListOf<CalendarEntity>()
        temp.addAll(calendarEntityList)
        calendarEntities = temp
        notifyDataSetChanged()
    }

    override fun onEntrySelected(calendarEntity: CalendarEntity) {
        listener.onEntryClick(calendarEntity)
    }



    interface CalendarClickListener{
        fun onEntryClick(calendarEntity: CalendarEntity)
    }
}
