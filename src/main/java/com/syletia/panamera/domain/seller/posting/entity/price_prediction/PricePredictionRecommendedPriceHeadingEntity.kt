/*
 * Heading text for recommended prices, wrapped as a list item whose view type is 1.
 */
package com.syletia.panamera.domain.seller.posting.entity.price_prediction

data class PricePredictionRecommendedPriceHeadingEntity(
    val recommendedPriceHeading: String
) : PricePredictionBaseEntity() {
    override fun getViewType(): Int {
        return 1
    }
}
