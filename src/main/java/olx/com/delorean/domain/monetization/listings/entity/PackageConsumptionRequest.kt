package olx.com.delorean.domain.monetization.listings.entity

/** Spends a bought package on an ad. */
class PackageConsumptionRequest(
    val adId: String?,
    val packageId: Long,
    val userId: String?
)
