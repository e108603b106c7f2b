/*
 * Builds the CalendarEntity days for the calendar widget, either as a run of consecutive days or
 * as one entry per meeting slot. Both generators parse "yyyy-MM-dd" strings through
 * createCalendar. They format each day with the English pattern "EEE/dd/MMM/yyyy" and split that
 * text into the weekday, day, month and year fields. The selected flag comes from isSameDay.
 */
package com.solrarel.ragnarok.ui.widgets.calendar.util

import android.text.TextUtils

import com.solrarel.ragnarok.domain.entity.meeting.SlotsItem
import com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CalendarDateGenerator {
    companion object {
        fun generateDays(count: Int, startDate: String?, defaultDate: String?): List<CalendarEntity> {
            val list = ArrayList<CalendarEntity>()
            val format = SimpleDateFormat("EEE/dd/MMM/yyyy", Locale.ENGLISH)
            // A non-empty startDate wins, otherwise defaultDate is used. When both are empty,
            // startCal stays null and only index 0 is selected.
            val startCal = if (!TextUtils.isEmpty(startDate)) createCalendar(startDate)
                else if (TextUtils.isEmpty(defaultDate)) null else createCalendar(defaultDate)
            for (i in 0 until count) {
                // defaultDate is parsed again on each step because add mutates the calendar. With
                // count 3, the entries are defaultDate plus zero, one and two days.
                val calendar = createCalendar(defaultDate)
                calendar.add(Calendar.DAY_OF_MONTH, i)
                val formatted = format.format(calendar.time)
                val split = formatted.split("/")
                list.add(CalendarEntity(formatted, split[0], split[1], split[2], split[3], i.isSameDay(startCal, calendar)))
            }
            return list
        }

        fun generateSlotDays(startDate: String?, defaultDate: String?, slots: List<SlotsItem>): List<CalendarEntity> {
            val list = ArrayList<CalendarEntity>()
            val format = SimpleDateFormat("EEE/dd/MMM/yyyy", Locale.ENGLISH)
            val startCal = if (TextUtils.isEmpty(startDate)) createCalendar(defaultDate) else createCalendar(startDate)
            var i = 0
            for (item in slots) {
                val calendar = createCalendar(item.date)
                val formatted = format.format(calendar.time)
                val split = formatted.split("/")
                list.add(CalendarEntity(formatted, split[0], split[1], split[2], split[3], i.isSameDay(startCal, calendar)))
                i++
            }
            return list
        }

        /**
         * An empty or unparseable string, or any thrown error, leaves the calendar at the current
         * moment instead of failing.
         */
        private fun createCalendar(dateString: String?): Calendar {
            val calendar: Calendar = GregorianCalendar()
            try {
                if (!TextUtils.isEmpty(dateString)) {
                    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    calendar.time = formatter.parse(dateString)
                }
            } catch (e: Throwable) {
            }
            return calendar
        }

        private fun Int.isSameDay(startCal: Calendar?, calendar: Calendar): Boolean {
            return if (startCal == null) this == 0 else startCal == calendar
        }
    }
}
