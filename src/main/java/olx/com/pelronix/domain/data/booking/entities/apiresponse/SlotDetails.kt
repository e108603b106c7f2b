/*
 * Mutable date and slot record with a nullable daysLeft, and no JSON annotations.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import java.io.Serializable

data class SlotDetails constructor(
    var date: String,
    var slot: String,
    var daysLeft: Int?
) : Serializable
