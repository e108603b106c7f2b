/*
 * Turns epoch-millisecond timestamps and date strings into chat labels: clock times, today or
 * yesterday labels, days-ago labels, last-seen lines and ordinal dates. Localized texts are read
 * from string resources once, when the object is built. Every relative label uses the same loop:
 * getCalendarDaysAgo gives local midnight N days back, and the loop stops at the first midnight
 * that the timestamp is later than, so the count is the number of calendar days before today. If
 * that count passes the method's limit, the label is empty and the caller falls back to an
 * absolute date.
 */
package com.solrarel.ragnarok.ui.utils

import android.content.Context
import com.solrarel.ragnarok.StringResources2
import com.solrarel.ragnarok.datetime.ChatDateFormatter
import com.solrarel.ragnarok.model.B2CDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Formats dates and times for chat screens and compares timestamps.
 *
 */
class RagnarokDateFormatter(private val context: Context) :
    ChatDateFormatter {
    /**
     * 86,400,000 ms fits in an Int.
     */
    private val millisPerDay : Int = 24 * 60 * 60 * 1000

    private val todayLabel : String = context.getString(StringResources2.ragnarok_today)

    private val yesterdayLabel : String = context.getString(StringResources2.ragnarok_yesterday)

    private val weekdayPattern: String  = "EEEE, d MMM"

    private val timePattern: String = "HH:mm"

    private val daysAgoFormat : String = context.getString(StringResources2.ragnarok_days_ago)

    private val datePattern: String = "dd MMM yyyy"

    private val userOnlineText: String = context.getString(StringResources2.ragnarok_user_online)

    private val lastSeenFormat : String = context.getString(StringResources2.ragnarok_chat_last_seen)

    private val lastSeenOnFormat = context.getString(StringResources2.ragnarok_last_seen_on)

    private val lastSeenOnTodayText = context.getString(StringResources2.ragnarok_last_seen_on_today)

    private val lastSeenOnYesterdayText  =
        context.getString(StringResources2.ragnarok_last_seen_on_yesterday)

    /**
     * A last-seen time older than midnight 90 days ago yields no text at all.
     */
    private val maxDaysBack : Int = 90

    /**
     * The loop ends with 0 for today, 1 for yesterday and 2 for anything older. A timestamp
     * exactly at midnight is not strictly later, so it counts toward the earlier day.
     */
    private fun getRelativeLastSeen(timestamp: Long): String {
        var daysBack = 0
        while (daysBack <= 1) {
            if (timestamp > this.getCalendarDaysAgo(daysBack).timeInMillis) {
                break
            }
            daysBack++
        }

        var relativeDay = ""
        if (daysBack <= 1) {
            if (daysBack == 0) {
                relativeDay = lastSeenOnTodayText
            } else if (daysBack == 1) {
                relativeDay = lastSeenOnYesterdayText
            }
        }
        // Example: a timestamp from 10 days ago ends the loop at 2 but is after midnight 90 days
        // back, so the result is lastSeenOnFormat followed by the dd MMM yyyy date.
        if (relativeDay.isEmpty() && timestamp > this.getCalendarDaysAgo(maxDaysBack).timeInMillis) {
            relativeDay = "$lastSeenOnFormat ${this.formatShortDate(timestamp)}"
        }

        return relativeDay
    }

    override fun compareTimestamps(startMillis: Long, endMillis: Long): Int {
        // Integer division truncates toward zero and counts 24-hour spans, not calendar days: 36
        // hours gives 1 and minus 36 hours gives -1.
        val days = (endMillis - startMillis) / millisPerDay
        return days.toInt()
    }

    /**
     * Both formats use the default locale, and parse throws ParseException when fromTime does not
     * match fromPattern.
     */
    override fun convertDateFormat(fromTime: String, fromPattern: String, toPattern: String): String {
        val originalFormat = SimpleDateFormat(fromPattern)
        val targetFormat = SimpleDateFormat(toPattern)
        val date = originalFormat.parse(fromTime)

        return targetFormat.format(date)
    }

    override fun convertDateFormatEnglish(fromDate: String, fromPattern: String, toPattern: String): String {
        // Only parsing is fixed to English, which allows English month and day names in the input;
        // the output uses the default locale.
        val originalFormat = SimpleDateFormat(fromPattern, Locale.ENGLISH)
        val targetFormat = SimpleDateFormat(toPattern)
        val date = originalFormat.parse(fromDate)

        return targetFormat.format(date)
    }

    override fun getDateForInbox(timestamp: Long): String {
        // The HH:mm time is the label used when the timestamp falls on today.
        val todayValue = SimpleDateFormat(timePattern, Locale.getDefault()).format(Date(timestamp))
        return this.getDateLabelFor(timestamp, todayValue)
    }

    override fun lastSeen(isOnline: Boolean, timestamp: Long): String {
        if (isOnline) {
            return userOnlineText
        }

        val currentTime = SimpleDateFormat(timePattern, Locale.getDefault()).format(Date(timestamp))

        val relativeDay = this.getRelativeLastSeen(timestamp)
        // lastSeenFormat receives the relative day first and the time second; a last-seen time
        // older than the 90-day window returns an empty string.
        return if (relativeDay.isNotEmpty()) {
            String.format(lastSeenFormat, relativeDay, currentTime)
        } else ""
    }

    override fun getOrdinalDate(fromDate: String, fromPattern: String, toPattern: String): String {
        val pattern1 = SimpleDateFormat(fromPattern, Locale.ENGLISH)
        val parse = pattern1.parse(fromDate)

        val dayText = pattern1.format(parse)
        // The first two characters of the re-formatted text are taken as the day, so fromPattern
        // must start with a two-digit day. Example: "21" makes notSuffixSt false and gives "st",
        // while "11" makes it true through the trailing check and falls through to "th".
        val notSuffixSt = !dayText.startsWith("01") && !dayText.startsWith("21") && !dayText.startsWith("31") || dayText.startsWith("11")
        val notSuffixNd = !dayText.startsWith("02") && !dayText.startsWith("22") || dayText.startsWith("12")
        val notSuffixRd = !dayText.startsWith("03") && !dayText.startsWith("23") || dayText.startsWith("13")

        val pattern2 = when {
            !notSuffixSt -> "d'st' $toPattern"
            !notSuffixNd -> "d'nd' $toPattern"
            !notSuffixRd -> "d'rd' $toPattern"
            else -> "d'th' $toPattern"
        }

        // The suffix is a quoted literal after d, so day 22 with toPattern "MMMM" gives something
        // like "22nd" followed by the month, in the default locale.
        return SimpleDateFormat(pattern2).format(parse)
    }

    private fun formatWeekdayDate(timestamp: Long): String {
        // Zero means no timestamp, so it gives an empty string.
        if (timestamp == 0L) {
            return ""
        }
        return SimpleDateFormat(weekdayPattern, Locale.getDefault()).format(timestamp)
    }

    override fun formatRelativeTime(timestamp: Long): String {
        var daysBack = 0
        val maxDays = 1

        // With a limit of 1, only today and yesterday get a label; anything older falls back to a
        // weekday date such as "EEEE, d MMM".
        while (daysBack <= maxDays) {
            if (timestamp > this.getCalendarDaysAgo(daysBack).timeInMillis) {
                break
            }
            ++daysBack
        }

        val relativeDay = when {
            daysBack > maxDays -> ""
            daysBack == 0 -> todayLabel
            else -> yesterdayLabel
        }

        return if (relativeDay.isEmpty()) formatWeekdayDate(timestamp) else relativeDay
    }

    override fun formatTimestamp(timestamp: Long): String {
        return if (timestamp == 0L) "" else {
            SimpleDateFormat(timePattern, Locale.getDefault()).format(timestamp)
        }
    }

    private fun getRelativeDayLabel(timestamp: Long, todayValue: String): String {
        val maxDays = 6
        var daysBack = 0

        // Example: a timestamp 3 days ago is later than midnight 3 days back but not later than
        // midnight 2 days back, so daysBack is 3 and daysAgoFormat receives 3. Days-ago labels
        // therefore cover 2 to 6.
        while (daysBack <= maxDays) {
            if (timestamp > this.getCalendarDaysAgo(daysBack).timeInMillis) {
                break
            }

            ++daysBack
        }

        return when {
            daysBack > maxDays -> ""
            daysBack == 0 -> todayValue
            daysBack == 1 -> yesterdayLabel
            else -> String.format(daysAgoFormat, daysBack)
        }
    }

    fun getDateLabelFor(timestamp: Long, todayValue: String): String {
        val relativeDay = this.getRelativeDayLabel(timestamp, todayValue)
        return if (relativeDay.isEmpty()) formatShortDate(timestamp) else relativeDay
    }

    private fun formatShortDate(timestamp: Long?): String {
        return this.formatDateWithPattern(datePattern, timestamp)
    }

    private fun getCalendarDaysAgo(daysAgo: Int): Calendar {
        val calendar = Calendar.getInstance()
        // Calendar.add also adjusts larger fields, so going back across the first of January moves
        // into the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return this.resetTimeOfDay(calendar)
    }

    private fun formatDateWithPattern(pattern: String, timestampOrNull: Long?): String {
        if (timestampOrNull != null && timestampOrNull != 0L) {
            val timestamp = timestampOrNull
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            var dateStr = sdf.format(timestamp)
            val todayStr = sdf.format(System.currentTimeMillis())


            // A date that formats the same as today is shown as its HH:mm time instead.
            if (todayStr == dateStr) {
                dateStr = formatTimestamp(timestamp)
            }

            return dateStr
        } else {
            return ""
        }
    }

    private fun resetTimeOfDay(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    override fun getStartOfToday(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }


    override fun addDays(timestamp: Long, days: Int): Date {
        val date = Date(timestamp)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.DATE adds calendar days in the default time zone, so the wall-clock time stays
        // the same across DST changes, unlike adding multiples of 24 hours.
        calendar.add(Calendar.DATE, days)
        return calendar.time
    }

    fun convertTime12h(fromTime: String): String {
        // Only the hour and the AM/PM marker are kept, so an input of "09:45" becomes "09 AM" in
        // an English locale.
        val sdf = SimpleDateFormat("hh:mm")
        val sdfs = SimpleDateFormat("hh a")
        val dt = sdf.parse(fromTime)
        return sdfs.format(dt)
    }

    override fun getDayAndDate(daysOffset: Int): B2CDate {
        // Day name and date come from one formatted string, so both describe the same instant, and
        // are then split on the slash; B2CDate takes the date first and the day name second.
        val sdf = SimpleDateFormat("EEEE/yyyy-MM-dd")
        val cal = GregorianCalendar()
        cal.add(Calendar.DAY_OF_MONTH, daysOffset)
        val dayDate: String = sdf.format(cal.time)
        val day: String = dayDate.split("/")[0]
        val date: String = dayDate.split("/")[1]
        return B2CDate(date, day)
    }



}
