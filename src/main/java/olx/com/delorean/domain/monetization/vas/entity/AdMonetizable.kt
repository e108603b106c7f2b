/*
 * Serializable summary of what an ad has bought, whose helpers treat missing limit details as no
 * limits available.
 */
package olx.com.delorean.domain.monetization.vas.entity

import olx.com.delorean.domain.monetization.listings.entity.LimitsDetails
import java.io.Serializable

/** What an ad has bought: its current package, boosts and limits. */
class AdMonetizable(
    val currentPackage: AdPackageInfo?,
    val lastBoosted: String?,
    val isActive: Boolean,
    val autoBoostAtAdApplied: Boolean,
    val limits: LimitsDetails?
) : Serializable {

    /**
     * For example, 1 free limit remaining gives true and 0 gives false.
     */
    fun hasFreeLimitAvailable(): Boolean = limits != null && limits.freeLimitCountRemaining > 0

    fun hasPaidLimitAvailable(): Boolean = limits != null && limits.isPaidLimitAvailable

    /**
     * Gives 0 when limit details are absent, not only when a free ad is due now.
     */
    fun getNextFreeLimitAvailableDays(): Int = limits?.nextFreeAdDays ?: 0
}
