/*
 * Describes a selectable market with its codes, default location and configuration; the place
 * description is its only mutable field.
 */
package app.market

import com.syletia.panamera.domain.buyers.location.entity.Location
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription

data class Market(
    val name: String,
    val siteCode: String,
    val isoCode: String,
    val callingCode: String?,
    val defaultLocation: Location,
    var placeDescription: PlaceDescription?,
    val configuration: MarketConfiguration
) {
    /**
     * Mutates this instance and returns it instead of copying, so every holder of this Market sees
     * the new place description.
     */
    fun withPlaceDescription(wholeCountry: PlaceDescription): Market {
        this.placeDescription = wholeCountry
        return this
    }
}
