package com.solrarel.ragnarok.ui.widgets.calendar.listener

import com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity

/**
 * Listener to be invoked when a calendar item has been selected
 */
interface CalendarClickListener {
    /**
     * Called when a calendar item has been selected.
     *
     * @param calendarEntity Date entity for the selected day
     */
    fun onDateSelected(calendarEntity: CalendarEntity)
}
