/*
 * Probability text and a best-price icon flag, wrapped as a list item whose view type is 0.
 */
package com.syletia.panamera.domain.seller.posting.entity.price_prediction

data class PricePredictionDealClosureProbabilityEntity(
    val probability: String,
    val bestPriceIconVisible: Boolean
) : PricePredictionBaseEntity() {
    override fun getViewType(): Int {
        return 0
    }
}
