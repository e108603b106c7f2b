package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/** One benefit of a bought package and how much of it is left. */
class ConsumptionPackageBenefit(
    val code: String,
    val remainingQuantity: Int,
    val unlimitedQuantity: Boolean,
    val duration: Int,
    val frequency: Int
) : Serializable
