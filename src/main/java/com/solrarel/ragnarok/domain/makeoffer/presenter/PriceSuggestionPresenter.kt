/*
 * Computes make-an-offer price suggestions by delegating to MakeAnOfferPriceRecommendationUtil. It
 * supplies a fixed, ordered array of price-suggestion keys along with the caller's inputs. The
 * presenter keeps no state of its own beyond the log service, and start does nothing.
 */
package com.solrarel.ragnarok.domain.makeoffer.presenter

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.pricing.PriceConvertingAssets
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.entity.pricing.RecommendedPricing
import com.solrarel.ragnarok.domain.makeoffer.contract.PriceSuggestionContract
import com.solrarel.ragnarok.domain.presenter.BasePresenter
import com.solrarel.ragnarok.domain.utils.pricingengine.MakeAnOfferPriceRecommendationUtil
import com.solrarel.ragnarok.api.logging.LogService2

class PriceSuggestionPresenter(var logService: LogService2) : BasePresenter<PriceSuggestionContract.View>(), PriceSuggestionContract.Actions {

    companion object {
        /**
         * There are four keys, ordered from the NINETY_FIVE key down to the EIGHTY key. This array
         * and its order are passed unchanged on every suggestion request.
         */
        val percentPrice = arrayOf(
            Constants.ExtraKeys.PRICE_SUGGESTION_NINETY_FIVE,
            Constants.ExtraKeys.PRICE_SUGGESTION_NINETY,
            Constants.ExtraKeys.PRICE_SUGGESTION_EIGHTY_FIVE,
            Constants.ExtraKeys.PRICE_SUGGESTION_EIGHTY
        )
    }

    override fun start() {}

    override fun getSuggestedPricesList(
        price: Long,
        priceConvertingAssets: PriceConvertingAssets,
        isToDisplayPE: Boolean,
        pricingEngineSuggestions: PricingEngineSuggestions
    ): RecommendedPricing {
        // Forwards every argument unchanged and adds percentPrice, so the util alone decides the
        // resulting RecommendedPricing.
        return MakeAnOfferPriceRecommendationUtil.getPriceSuggestionList(
            price,
            percentPrice,
            priceConvertingAssets,
            isToDisplayPE,
            pricingEngineSuggestions
        )
    }

    /**
     * This is not an override, so it is reachable only through this class type and not through
     * PriceSuggestionContract.Actions.
     */
    fun getCalculatedPrices(pricingEngineSuggestions: PricingEngineSuggestions, price: Long): PricingEngineSuggestions {
        return MakeAnOfferPriceRecommendationUtil.getCalculatedPrices(pricingEngineSuggestions, price)
    }
}
