package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/** A group of package variants of one type, shown together on the proposition page. */
class VasPack(
    val type: String,
    val duration: Int,
    val frequency: Int,
    val daysToExpire: Int,
    val valueProposition: String,
    val variants: List<Package>
) : Serializable
