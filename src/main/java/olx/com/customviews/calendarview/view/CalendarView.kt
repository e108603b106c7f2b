/*
 * A compound view that inflates a data-bound layout holding a month/year header and a vertical
 * four-column grid of dates. setupCalendar must run before any click: it stores the listener,
 * builds the date entities, hands them to a new adapter and fills the header from the first entry.
 * Clicks from the adapter come back through onEntryClick, which moves the single selected flag,
 * gives the adapter a new copy of the list, refreshes the header and forwards the clicked entity
 * to the listener.
 */
package olx.com.customviews.calendarview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import olx.com.customviews.R.layout as LayoutIds
import app.bindings.ViewIds
import app.calendar.adapter.CalendarAdapter
import app.calendar.model.CalendarEntity
import app.calendar.util.CalendarDays
import app.databinding.ViewCalendarBinding

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    CalendarAdapter.CalendarClickListener {

    private val binding: ViewCalendarBinding
    private val spanCount: Int = 4

    /**
     * These lateinit fields are set only in setupCalendar, so a click that arrives earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CalendarAdapter
    private lateinit var listener: OnDateClickListener
    private lateinit var calendarEntities: List<CalendarEntity>


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
        // Passing attachToRoot as true adds the inflated layout as children of this view, which is
        // why the later findViewById calls can find the header and the grid.
        binding = DataBindingUtil.inflate<ViewCalendarBinding>(
            inflater, LayoutIds.view_calendar, this, true
        )
    }

    interface OnDateClickListener {
        fun onDateSelected(calendarEntity: CalendarEntity)
    }

    private fun updateMonthYearHeader(calendarEntity: CalendarEntity) {
        val selectedDate = findViewById<TextView>(ViewIds.dateDisplayMonthYear)
        selectedDate!!.text = StringBuilder().apply {
            append(calendarEntity.month)
            append(", ")
            append(calendarEntity.year)
        }.toString()
    }

    private fun getLayoutManger(): GridLayoutManager? {
        return GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
    }

    fun setupCalendar(days: Int, startDate: String?, endDate: String?, listener: OnDateClickListener) {
        this.listener = listener
        calendarEntities = CalendarDays.buildCalendarDays(days, endDate, startDate)
        adapter = CalendarAdapter(context, this).apply {
            setData(calendarEntities.toMutableList())
        }
        binding.setItems(adapter)

        findViewById<RecyclerView>(ViewIds.calendarView)?.apply {
            layoutManager = getLayoutManger()
        }

        // If buildCalendarDays returns an empty list, this index throws.
        updateMonthYearHeader(calendarEntities[0])
    }

    override fun onEntryClick(calendarEntity: CalendarEntity) {
        // The old selection is cleared before the new one is set, so at most one entry is ever
        // selected; if the clicked date is not in the list, nothing stays selected.
        calendarEntities.firstOrNull { it.isSelected }?.let {
            it.isSelected = false
        }

        calendarEntities.firstOrNull { it.date == calendarEntity.date }?.let {
            it.isSelected = true
        }

        // toMutableList makes a new list object, but it holds the same entity objects whose flags
        // were just changed.
        adapter.setData(calendarEntities.toMutableList())

        updateMonthYearHeader(calendarEntity)
        listener.onDateSelected(calendarEntity)
    }
}
