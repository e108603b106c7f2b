package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/** The category and place that packages are asked for when no ad is at hand. */
class PackageLocationCategory(
    val categoryId: String?,
    val lat: Double,
    val lon: Double
) : Serializable
