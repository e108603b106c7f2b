package com.solrarel.ragnarok.datetime

import com.solrarel.ragnarok.model.B2CDate
import java.util.Date

interface ChatDateFormatter {
    fun compareTimestamps(t1: Long, t2: Long): Int
    fun formatTimestamp(timestamp: Long): String
    fun formatDate(d1: String, start: String, end: String): String
    fun getCurrentDate(): Date
    /**
     * pattern is an Int, not a date-format string.
     */
    fun getDate(timestamp: Long, pattern: Int): Date
    fun formatRelativeTime(timestamp: Long): String
    /**
     * The date and both cut-offs are passed as Strings, not Dates.
     */
    fun formatDateRange(dateString: String, startCutOffDate: String, endCutOffDate: String): String
    fun formatTime(d1: String, start: String, end: String): String
    fun getDateForInbox(lastMessagDate: Long): String
    fun lastSeen(presence: Boolean, lastSeenEpoch: Long): String
    /**
     * Takes an Int and returns a B2CDate, not a primitive.
     */
    fun epochToMinutes(value: Int): B2CDate
}
