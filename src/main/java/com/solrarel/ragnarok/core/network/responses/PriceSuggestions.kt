package com.solrarel.ragnarok.core.network.responses

/**
 * The pricing engine's estimate for an ad: the predicted price, its range and how many offers
 * were made.
 */
data class PriceSuggestions(
    val predictedPrice: Long = 0,
    val minPrice: Long = 0,
    val maxPrice: Long = 0,
    val offersMade: Long = 0
)
