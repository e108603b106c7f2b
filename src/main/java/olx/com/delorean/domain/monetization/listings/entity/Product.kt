package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/** One product of a package: its type (FEATURED, AUTOBOOST, LIMITS...), how many and how long. */
class Product(
    val type: String,
    val quantity: Int,
    val unlimited: Boolean,
    val duration: Int,
    val frequency: Int
) : Serializable
