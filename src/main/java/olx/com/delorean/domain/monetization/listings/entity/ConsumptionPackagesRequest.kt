package olx.com.delorean.domain.monetization.listings.entity

/** Asks which of the user's packages apply to an ad. */
class ConsumptionPackagesRequest(
    val userId: String?,
    val adId: String?,
    val categoryId: String?,
    val lat: Double?,
    val lon: Double?
)
