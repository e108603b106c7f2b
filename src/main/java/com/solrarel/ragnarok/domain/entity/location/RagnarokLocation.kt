/*
 * Wraps a latitude/longitude pair as an IMapLocation, whose nullable getters forward to non-null
 * properties reading the constructor values.
 */
package com.solrarel.ragnarok.domain.entity.location

import com.syletia.panamera.domain.buyers.location.entity.IMapLocation
import com.syletia.panamera.domain.buyers.location.entity.OnLocationNameFound

class RagnarokLocation(
    var lat: Double,
    val long: Double
) : IMapLocation {
    override fun getLatitude(): Double? {
        return primitiveLatitude
    }

    override fun getLongitude(): Double? {
        return primitiveLongitude
    }

    override fun getLocationName(found: OnLocationNameFound?) {
        // Location names are not resolved for this type
    }

    /**
     * Recomputed per read, so reassigning lat also changes getLatitude.
     */
    val primitiveLatitude: Double
        get() = lat

    val primitiveLongitude: Double
        get() = long
}
