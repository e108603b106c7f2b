/*
 * Serializable currency option for posting prices; unlike the config models, it has no Gson
 * annotations.
 */
package com.syletia.panamera.domain.seller.posting.entity.price

import java.io.Serializable

data class PostingPriceCurrencyModel(
        val isoCode: String,
        val currencyPrefix: String,
        val isDefaultCurrency: Boolean,
        val multiplier: Float
) : Serializable
