/*
 * Classifies an offered price into an OfferType. getOfferType reads the predicted, max and min
 * prices from the engine suggestions, replacing a non-positive minimum with priceLimit. It then
 * applies either engine-based bounds or fixed fractions of the listed price, depending on
 * isPricingEngine. Both paths first check, in this order, for a zero listed price, a non-positive
 * offer and an offer at or below a positive rejected price.
 */
package com.solrarel.ragnarok.domain.makeoffer.interactor

import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions

class OfferManagerImpl {

    companion object {

        //local
        const val ZERO = 0
        const val SEVENTY_PERCENT = 0.7
        const val EIGHTY_PERCENT = 0.8
        const val ONE_TWENTY_PERCENT = 1.2
    }

    fun getOfferType(
            offerPrice: Long,
            price: Long,
            rejectedPrice: Long,
            pricingEngineSuggestions: PricingEngineSuggestions,
            isPricingEngine: Boolean,
            priceLimit: Long
    ): OfferType {
        val predictedPrice = pricingEngineSuggestions.predictedPrice
        val maxPrice = pricingEngineSuggestions.maxPrice
        val minimumPrice = getMinimumPrice(pricingEngineSuggestions.minPrice, priceLimit)

        return if (isPricingEngine) {
            getOfferTypeForPricingEngine(offerPrice, price, rejectedPrice, predictedPrice, maxPrice,
                    minimumPrice)
        } else {
            getOfferTypeLocal(offerPrice, price, rejectedPrice)
        }
    }

    private fun getOfferTypeForPricingEngine(
            offerPrice: Long,
            price: Long,
            rejectedPrice: Long,
            predictedPrice: Long,
            maxPrice: Long,
            minimumPrice: Long
    ): OfferType {
        return when {
            // A zero listed price makes any offer GOOD, even a zero offer, because this check runs
            // before the non-positive-offer check.
            price == ZERO.toLong() -> OfferType.GOOD
            offerPrice <= ZERO.toLong() -> OfferType.NONE

            // For example, with a rejected price of 500, an offer of 500 is REJECTED and an offer
            // of 501 falls through to the range checks.
            rejectedPrice > ZERO.toLong() && offerPrice <= rejectedPrice -> OfferType.REJECTED
            // With predicted 100, max 150 and minimum 60: an offer of 120 gives VERY_GOOD, 80
            // gives GOOD, 50 gives LOW and 200 gives HIGH_OFFER.
            offerPrice >= predictedPrice && offerPrice <= maxPrice -> OfferType.VERY_GOOD
            offerPrice < predictedPrice && offerPrice >= minimumPrice -> OfferType.GOOD
            offerPrice < minimumPrice -> OfferType.LOW
            offerPrice > maxPrice -> OfferType.HIGH_OFFER

            else -> OfferType.NONE
        }
    }

    private fun getOfferTypeLocal(
            offerPrice: Long,
            price: Long,
            rejectedPrice: Long
    ): OfferType {
        return if (price == ZERO.toLong()) {
            OfferType.GOOD
        } else if (offerPrice <= ZERO.toLong()) {
            OfferType.NONE
        } else if (rejectedPrice > ZERO.toLong() && offerPrice <= rejectedPrice) {
            OfferType.REJECTED
        } else if (offerPrice > ZERO.toLong() && offerPrice < price * SEVENTY_PERCENT) {
            OfferType.LOW
        } else if (offerPrice >= price * SEVENTY_PERCENT && offerPrice <= price * EIGHTY_PERCENT) {
            OfferType.GOOD
        } else if (offerPrice > price * EIGHTY_PERCENT && offerPrice < price * ONE_TWENTY_PERCENT) {
            OfferType.VERY_GOOD
        } else if (offerPrice >= price * ONE_TWENTY_PERCENT) {
            OfferType.HIGH_OFFER
        } else {
            OfferType.NONE
        }
    }


    /**
     * For example, a minPrice of 0 with a priceLimit of 300 yields 300, while a positive minPrice
     * is kept.
     */
    private fun getMinimumPrice(minPrice : Long, priceLimit: Long) =
            if(minPrice <=0 ) priceLimit else minPrice


    enum class OfferType(var value: String) {
        NONE("empty"),
        LOW("low_offer"),
        GOOD("good_offer"),
        VERY_GOOD("very_good_offer"),
        HIGH_OFFER("high_offer"),
        REJECTED("rejected_offer");

        companion object {
            @JvmStatic
            fun from(s: String): OfferType = values().firstOrNull { it.value == s }
                    ?: NONE
        }
    }
}
