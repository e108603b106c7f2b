package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/** Where a package applies: the whole country (level "country") or the cities listed. */
class Locations(
    val level: String?,
    val cities: List<City>,
    val restOfCountry: Boolean
) : Serializable
