package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/** The user's packages that apply, and the free limits of the category. */
class ConsumptionPackages(
    val packages: List<ConsumptionPackage>?,
    val limitsDetails: LimitsDetails?
) : Serializable
