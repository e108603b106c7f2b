/*
 * Bundles an optional CMCCity with an optional current location city that can be replaced later.
 */
package olx.com.pelronix.domain.data.booking.entities

import olx.com.autosposting.domain.data.booking.entities.CMCCity
import java.io.Serializable

data class LocationData(
    val cmcCity: CMCCity?,
    var currentLocationCity: CurrentLocationCity?
) : Serializable
