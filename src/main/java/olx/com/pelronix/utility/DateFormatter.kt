/*
 * Stateless helpers that reformat date and time strings in the device's default locale. Each call
 * builds its own SimpleDateFormat, and a parse failure returns null instead of throwing.
 */
package olx.com.pelronix.utility

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateFormatter {
    /**
     * Takes a yyyy-MM-dd string and returns the full weekday name, a comma, then the date as dd
     * MMM, yyyy.
     */
    fun formatDayWithDate(dateStr: String): String? {
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val format = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        var date: Date? = null
        var str: String? = null
        try {
            date = currentDate.parse(dateStr)
            str = format.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }

        val formatDay = SimpleDateFormat("EEEE", Locale.getDefault())
        val dayOfWeek = formatDay.format(date)

        val suffix = str
        return "$dayOfWeek, $suffix"
    }

    /**
     * Converts 24-hour HH:mm text to a 12-hour clock with an AM/PM marker; for example 14:30
     * becomes 02:30 PM in an English locale.
     */
    fun formatTime12Hour(timeStr: String): String? {
        val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault())
        val formatTime = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        return try {
            formatTime.format(currentTime.parse(timeStr))
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns whole days until the given date and time. TimeUnit.convert truncates toward zero, so
     * 36 hours ahead gives 1.0, and past times give zero or negative values. It returns null on
     * the same calendar day as now and on any exception; a null argument is appended as the text
     * "null" and so fails to parse.
     */
    fun getDaysUntil(date: String?, time: String?): Float? {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        try {
            val bookingTime = formatter.parse(StringBuilder().apply {
                append(date)
                append(" ")
                append(time)
            }.toString())
            val currentTime = Date()
            val diff: Long = bookingTime.time - currentTime.time
            if (!isSameDay(currentTime, bookingTime)) {
                return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toFloat()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Compares year and day of year in the default time zone, so the order of the two arguments
     * does not matter.
     */
    private fun isSameDay(date: Date, date1: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date
        return cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR] &&
            cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }
}
