/*
 * Declares one action that builds RecommendedPricing from a target price, conversion assets,
 * engine suggestions and a usePricingEngine flag; the View adds nothing to BaseView.
 */
package com.solrarel.ragnarok.domain.makeoffer.contract

import com.solrarel.ragnarok.domain.contract.BaseView
import com.solrarel.ragnarok.domain.entity.pricing.PriceConvertingAssets
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.entity.pricing.RecommendedPricing

interface PriceSuggestionContract {

    interface Actions {

        fun getSuggestedPricesList(targetPrice: Long,
                                   conversion: PriceConvertingAssets,
                                   usePricingEngine: Boolean,
                                   priceSuggestions: PricingEngineSuggestions
        ): RecommendedPricing
    }

    interface View : BaseView
}
