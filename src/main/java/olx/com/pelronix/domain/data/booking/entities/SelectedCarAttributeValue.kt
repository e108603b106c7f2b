/*
 * Records the chosen value for one car attribute, both held as strings.
 */
package olx.com.pelronix.domain.data.booking.entities

data class SelectedCarAttributeValue(
    val attributeId: String,
    val attributeValue: String
)
