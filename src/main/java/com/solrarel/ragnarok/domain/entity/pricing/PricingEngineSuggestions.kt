/*
 * Serializable Long prediction, price bounds and offer count, all zero by default; only
 * predictedPrice can be reassigned.
 */
package com.solrarel.ragnarok.domain.entity.pricing

import java.io.Serializable

data class PricingEngineSuggestions(
    var predictedPrice: Long = 0,
    val minPrice: Long = 0,
    val maxPrice: Long = 0,
    val offersMade: Long = 0
) : Serializable
