/*
 * Gson-named, Serializable bundle holding a price, a location source, locations, an inspection id
 * and an ad reference.
 */
package com.syletia.panamera.domain.seller.posting.entity

import com.syletia.panamera.domain.buyers.common.entity.ad.LocationSource
import com.syletia.panamera.domain.buyers.location.entity.Location

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key adId maps to the Long property adItem, and locations and inspectionId are non-null.
 */
data class O2OBundle(
        @SerializedName("price")
        var price: Price?,
        @SerializedName("location_source")
        var locationSource: LocationSource?,
        @SerializedName("locations")
        var locations: List<Location>,
        @SerializedName("inspectionId")
        var inspectionId: String,
        @SerializedName("adId")
        var adItem: Long?
) : Serializable
