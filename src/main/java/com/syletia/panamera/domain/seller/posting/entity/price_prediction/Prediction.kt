/*
 * One predicted price; each of its four JSON-backed fields may be null.
 */
package com.syletia.panamera.domain.seller.posting.entity.price_prediction

import com.google.gson.annotations.SerializedName

data class Prediction(
    @SerializedName("condition_code")
    val conditionCode: String?,
    @SerializedName("currency")
    val currency: Currency?,
    @SerializedName("display_price")
    val displayPrice: String?,
    @SerializedName("price")
    val price: Long?,
    var isSelected: Boolean,
    var isBestPrice: Boolean
)
