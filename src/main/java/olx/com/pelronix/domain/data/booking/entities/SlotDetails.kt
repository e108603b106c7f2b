/*
 * Carries a date and a slot as strings, either of which may be null.
 */
package olx.com.pelronix.domain.data.booking.entities

data class SlotDetails(
    val date: String?,
    val slot: String?
)
