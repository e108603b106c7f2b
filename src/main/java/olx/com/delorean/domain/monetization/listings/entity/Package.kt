package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/**
 * A package of the catalog: one or more products sold together at one price, for some categories
 * and locations, valid for a number of days.
 */
class Package(
    val packageId: Long,
    val packageOfferId: Long,
    val name: String,
    val validity: Int,
    val products: List<Product>,
    val price: PackagePrice?,
    val locations: Locations?,
    val categoryLabels: String?,
    val valueProposition: String?,
    val packageGroupType: String?,
    val isSkipFree: Boolean?
) : Serializable {

    var isChecked: Boolean = false

    fun getFirstProduct(): Product = products[0]
}
