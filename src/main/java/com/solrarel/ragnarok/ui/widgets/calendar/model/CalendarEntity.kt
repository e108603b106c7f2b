/*
 * Holds one calendar day as text parts, plus whether it is selected.
 */
package com.solrarel.ragnarok.ui.widgets.calendar.model

data class CalendarEntity(
    val fullDate: String,
    val day: String,
    val date: String,
    val month: String,
    val year: String,
    var isSelected: Boolean
)
