/*
 * Wraps one Prediction as a list item whose view type is 2.
 */
package com.syletia.panamera.domain.seller.posting.entity.price_prediction

data class PricePredictionRecommendedPriceEntity(
    val recommendedPrice: Prediction
) : PricePredictionBaseEntity() {
    override fun getViewType(): Int {
        return 2
    }
}
