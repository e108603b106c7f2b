/*
 * Serializable meeting center record; @JvmOverloads lets Java callers pass any leading run of the
 * defaulted arguments, and only distanceFromRef can be reassigned afterward.
 */
package com.solrarel.ragnarok.domain.entity.meeting

import java.io.Serializable

class Center @JvmOverloads constructor(
    val zipcode: String = "",
    val country: String = "",
    val metaInfo: MetaInfo? = null,
    val lng: Double = 0.0,
    val city: String = "",
    val address1: String = "",
    val location: String = "",
    val id: String = "",
    val lat: Double = 0.0,
    var distanceFromRef: Float = 0f
) : Serializable {
    companion object {
        @JvmStatic
        var SerialsVersionUID: Long = 216
    }
}
