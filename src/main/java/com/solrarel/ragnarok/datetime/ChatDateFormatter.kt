/*
 * Formats and compares chat timestamps and date strings, and builds Dates and B2CDate day-and-date
 * values from offsets.
 */
package com.solrarel.ragnarok.datetime

import com.solrarel.ragnarok.model.B2CDate
import java.util.Date

interface ChatDateFormatter {
    fun compareTimestamps(startMillis: Long, endMillis: Long): Int

    fun convertDateFormat(fromTime: String, fromPattern: String, toPattern: String): String

    /**
     * Takes the same three Strings as convertDateFormat: a source date, its pattern and the target
     * pattern.
     */
    fun convertDateFormatEnglish(fromDate: String, fromPattern: String, toPattern: String): String

    fun getDateForInbox(timestamp: Long): String

    fun lastSeen(isOnline: Boolean, timestamp: Long): String

    fun getOrdinalDate(fromDate: String, fromPattern: String, toPattern: String): String

    fun formatRelativeTime(timestamp: Long): String

    fun formatTimestamp(timestamp: Long): String

    fun getStartOfToday(): Date

    fun addDays(timestamp: Long, days: Int): Date

    fun getDayAndDate(daysOffset: Int): B2CDate
}
