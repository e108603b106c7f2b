/*
 * Three parts of the day, declared in the order Morning, Afternoon, Evening.
 */
package olx.com.pelronix.domain.data.booking.entities.datetimebooking

enum class PartOfDayEnum {
    Morning, Afternoon, Evening
}
