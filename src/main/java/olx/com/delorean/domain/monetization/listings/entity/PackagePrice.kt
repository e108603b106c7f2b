package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/** A package's price; previousAmount is the price before a discount, when there is one. */
class PackagePrice(
    val currency: String?,
    val amount: Double,
    val previousAmount: Double?
) : Serializable
