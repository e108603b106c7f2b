/*
 * Builds a run of consecutive days as CalendarEntity items, starting from a yyyy-MM-dd start date
 * and marking the day that matches the selected date. Each day is formatted with an English
 * day/date/month/year pattern and split into its parts.
 */
package app.calendar.util

import android.text.TextUtils
import app.calendar.model.CalendarEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CalendarDays{

    companion object CalendarDaysBuilder{
        fun buildCalendarDays(daysCountFromStart:Int,selectedDate:String?,startDate:String?):List<CalendarEntity>{

            val calendarEntityList = mutableListOf<CalendarEntity>()

            val dateFormatter = SimpleDateFormat("EEE/dd/MMM/yyyy", Locale.ENGLISH)

            // An empty or null selectedDate falls back to startDate, so the first day is marked
            // when nothing was chosen.
            val selectedCal = parseToCalendar(
                    if(!TextUtils.isEmpty(selectedDate)) selectedDate else startDate
            )

            // A count of zero or less skips the loop and returns an empty list.
            for (i in 0 until daysCountFromStart) {
                // Parsed again on each pass so add shifts by exactly i days from the start; for i
                // = 2 the item is two days after startDate.
                val startCal = parseToCalendar(startDate)
                startCal.add(Calendar.DATE, i)

                val day = dateFormatter.format(startCal.time)
                // The pattern yields four slash-separated fragments: short day name, two-digit
                // day, short month name, year.
                val fragments = day.split("/")

                val selected = isSameDay(selectedCal, i, startCal)

                val calendarEntity = CalendarEntity(
                        day,
                        fragments[0],
                        fragments[1],
                        fragments[2],
                        fragments[3],
                        selected
                )

                calendarEntityList.add(calendarEntity)
            }

            return calendarEntityList

        }



        /**
         * Empty, null or unparsable input leaves the calendar at the current moment, because any
         * parse failure is caught and ignored.
         */
        private fun parseToCalendar(dateString: String?):Calendar{
            val cal = GregorianCalendar()
            try {
                if(!TextUtils.isEmpty(dateString)){
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateString)

                    cal.time = date
                }
            }catch (e: Throwable){}

            return cal
        }

        private fun isSameDay(selectedCal: Calendar?, i: Int, startCal: Calendar): Boolean {
           // Compares the calendar day only, so differing times within the same day still match.
           return  if(selectedCal == null) i == 0 else selectedCal.get(Calendar.YEAR) == startCal.get(Calendar.YEAR) &&
                   selectedCal.get(Calendar.DAY_OF_YEAR) == startCal.get(Calendar.DAY_OF_YEAR)
        }
    }
}
