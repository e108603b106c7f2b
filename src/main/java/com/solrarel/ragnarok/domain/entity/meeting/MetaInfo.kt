/*
 * Holds display details for a meeting location: timing titles and times for weekdays, Saturday and
 * Sunday, image and map URLs, phone and email, all read-only.
 */
package com.solrarel.ragnarok.domain.entity.meeting

import java.io.Serializable

/**
 * Every property has a default, so any subset can be passed by name; only locationPhone is
 * non-nullable.
 */
class MetaInfo (
    val saturdayTimingsTime : String? = null,
    val sundayTimingsTime : String? = null,
    val weekdayTimingsTime : String?= null,
    val imageUrl : String?= null,
    val mapUrl : String?= null,
    val locationPhone : String= "",
    val saturdayTimingsTitle : String?= null,
    val sundayTimingsTitle : String?= null,
    val weekdayTimingsTitle : String?= null,
    val locationEmail: String ?= null)
    : Serializable
{
    companion object {
        @JvmStatic var SerialsVersionUID = 217L
    }
}
