/*
 * Root of a price prediction response, holding closure probability ranges, powered-by text and
 * predicted prices.
 */
package com.syletia.panamera.domain.seller.posting.entity.price_prediction

import com.google.gson.annotations.SerializedName

data class PricePredictionInfoEntity(
    @SerializedName("deal_closure_probablities")
    val dealClosureProbabilityList: List<DealClosureProbability>,
    @SerializedName("powered_by_info")
    val poweredByInfo: PoweredByInfo,
    @SerializedName("predictions")
    val predictions: List<Prediction>
)
