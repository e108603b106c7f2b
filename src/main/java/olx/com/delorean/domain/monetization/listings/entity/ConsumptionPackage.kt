package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/** A package that the user bought and can spend on ads. */
class ConsumptionPackage(
    val id: Long,
    val orderId: String?,
    val name: String,
    val expiryDate: String?,
    val countryLevel: Boolean,
    val cities: List<City>?,
    val features: ArrayList<ConsumptionPackageBenefit>?,
    val categoryId: Int
) : Serializable {

    fun hasFeatures(): Boolean = !features.isNullOrEmpty()
}
