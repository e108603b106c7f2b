/*
 * Pairs a place description with a nearby flag to decide locality search.
 */
package com.syletia.panamera.domain.buyers.common.entity

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription

data class BrowsingLocationInfo(
    val isNearby: Boolean = false,
    val description: PlaceDescription
){
    fun isSearchingInLocality(): Boolean{
        // True when nearby or the place has three or more levels: 3 levels gives 2 > 1; null
        // levels count as zero.
        return isNearby || (description.levels?.size ?: 0) - 1 > 1
    }
}
