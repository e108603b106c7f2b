/*
 * A city a package covers, by numeric id and label.
 */
package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

class City(
    val id: Long,
    val label: String
) : Serializable
