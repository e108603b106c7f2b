/*
 * Holds a location id with its latitude and longitude, kept as strings and Java-serializable.
 */
package olx.com.pelronix.domain.data.inspection.entities

import java.io.Serializable

data class InspectionLocationDetailsEntity(
    val locationId: String,
    val lat: String,
    val lon: String
) : Serializable
