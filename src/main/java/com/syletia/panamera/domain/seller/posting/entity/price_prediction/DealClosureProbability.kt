/*
 * Minimum and maximum values with a probability, all whole numbers, mapped from JSON by Gson.
 */
package com.syletia.panamera.domain.seller.posting.entity.price_prediction

import com.google.gson.annotations.SerializedName

data class DealClosureProbability(
    @SerializedName("max")
    val max: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("probablity")
    val probability: Int
)
