package com.solrarel.ragnarok.domain.utils.pricingengine

import com.solrarel.ragnarok.domain.entity.PriceSuggestion
import com.solrarel.ragnarok.domain.entity.pricing.PriceConvertingAssets
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.entity.pricing.RecommendedPricing
import com.solrarel.ragnarok.domain.utils.CurrencyUtils
import kotlin.math.roundToLong

/** The price chips of the make-offer panel, from the asked price or from the pricing engine. */
object MakeAnOfferPriceRecommendationUtil {

    /**
     * With the engine's suggestions the chips are its highest, predicted and lowest prices, the
     * predicted one recommended; otherwise the asked price times each percentage, the first
     * recommended. Prices are shown with the ad's thousands separator.
     */
    @JvmStatic
    fun getPriceSuggestionList(
        price: Long,
        percentPrice: Array<Double>,
        priceConvertingAssets: PriceConvertingAssets,
        isToDisplayPE: Boolean,
        pricingEngineSuggestions: PricingEngineSuggestions
    ): RecommendedPricing {
        val prices: List<Long>
        val recommended: Long
        if (isToDisplayPE && pricingEngineSuggestions.predictedPrice > 0) {
            val calculated = getCalculatedPrices(pricingEngineSuggestions, price)
            prices = listOf(calculated.maxPrice, calculated.predictedPrice, calculated.minPrice)
                .filter { it > 0 }.distinct().sortedDescending()
            recommended = calculated.predictedPrice
        } else {
            prices = percentPrice.map { (price * it).roundToLong() }.filter { it > 0 }.distinct()
            recommended = prices.firstOrNull() ?: 0
        }
        val suggestions = prices.map {
            PriceSuggestion(
                CurrencyUtils.getFormattedValueWithLocale(
                    it.toString(), priceConvertingAssets.separator, priceConvertingAssets.locale
                )
            )
        }
        return RecommendedPricing(suggestions, recommended)
    }

    /** The engine's prices held to the asked price: no suggestion above it, none below zero. */
    @JvmStatic
    fun getCalculatedPrices(pricingEngineSuggestions: PricingEngineSuggestions, price: Long): PricingEngineSuggestions {
        fun cap(value: Long) = if (price > 0) value.coerceIn(0, price) else value.coerceAtLeast(0)
        val predicted = cap(pricingEngineSuggestions.predictedPrice)
        return PricingEngineSuggestions(
            predicted,
            cap(pricingEngineSuggestions.minPrice).coerceAtMost(predicted),
            cap(pricingEngineSuggestions.maxPrice).coerceAtLeast(predicted),
            pricingEngineSuggestions.offersMade
        )
    }
}
