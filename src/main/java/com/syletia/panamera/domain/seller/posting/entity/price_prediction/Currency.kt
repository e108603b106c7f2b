/*
 * Holds a currency's code and symbol, which Gson reads from JSON by these field names.
 */
package com.syletia.panamera.domain.seller.posting.entity.price_prediction

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("code")
    val code: String,
    @SerializedName("symbol")
    val symbol: String
)
