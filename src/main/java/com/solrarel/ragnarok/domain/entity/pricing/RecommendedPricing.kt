/*
 * Pairs a list of price suggestions with one recommended Long price.
 */
package com.solrarel.ragnarok.domain.entity.pricing

import com.solrarel.ragnarok.domain.entity.PriceSuggestion

data class RecommendedPricing(
    val priceSuggestionList: List<PriceSuggestion>,
    val recommendedPrice: Long
)
