/*
 * One calendar day as text parts plus a mutable flag marking it selected.
 */
package app.calendar.model

data class CalendarEntity(val fullDate:String,
                          val day:String,
                          val date:String,
                          val month:String,
                          val year:String,
                          var isSelected : Boolean)
