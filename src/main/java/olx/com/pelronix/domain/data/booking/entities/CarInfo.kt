/*
 * Groups car attributes in a mutable, string-keyed map that is Java-serializable.
 */
package olx.com.pelronix.domain.data.booking.entities

import java.io.Serializable

data class CarInfo(
    val fields: MutableMap<String, CarAttributeValue>
) : Serializable
