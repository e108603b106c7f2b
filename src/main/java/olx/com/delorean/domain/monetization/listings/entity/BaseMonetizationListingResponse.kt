package olx.com.delorean.domain.monetization.listings.entity

/** The consumption API's envelope: the payload stands under "data". */
open class BaseMonetizationListingResponse<T>(
    val data: T?
)
