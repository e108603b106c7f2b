package olx.com.delorean.domain.monetization.listings.entity

import java.io.Serializable

/** The free and paid posting limits of an ad's category. */
class LimitsDetails(
    val categoryId: Int,
    val totalFreeCount: Int,
    val freeLimitCountRemaining: Int,
    val freeLimitDuration: Int,
    val nextFreeAdDays: Int,
    val isPaidLimitAvailable: Boolean
) : Serializable
