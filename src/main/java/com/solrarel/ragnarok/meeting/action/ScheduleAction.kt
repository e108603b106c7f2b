/*
 * Single sealed action raised when a date and a time are chosen.
 */
package com.solrarel.ragnarok.meeting.action

sealed class ScheduleAction {
    class DateTimeSelected(date: String, time: String) : ScheduleAction()
}
