/*
 * Callback a bound calendar row uses to report which CalendarEntity was chosen.
 */
package app.calendar.listener

import app.calendar.model.CalendarEntity

interface  CalendarEntityListener{
    fun onEntrySelected(calendarEntity: CalendarEntity)
}
