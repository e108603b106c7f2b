package olx.com.pelronix.domain.data.valuation.entities

import java.io.Serializable

/**
 * Holds the description and the selected condition flags of the car condition dialog.
 *
 */
data class CarConditionDialogData(
    var description: String = "",
    var fairValue: Boolean = false,
    var goodValue: Boolean = false,
    var exellantValue: Boolean = false
) : Serializable
