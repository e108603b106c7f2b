/*
 * Declares the make-offer screen's contract between an Actions side and a View. Actions supply the
 * conversation, price data and the offered-price inputs, and send the offer message. The View
 * receives the results as pricing-chip updates and as one callback per offer category, each given
 * the current price with its max and min bounds.
 */
package com.solrarel.ragnarok.domain.makeoffer.contract

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.contract.BaseView
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.domain.utils.makeOffer.BaseMakeOffer
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction

interface MakeOfferContract {

    interface Actions {

        /**
         * Nullable, so implementations may have no conversation and callers must handle that case.
         */
        fun getConversation(): Conversation?

        fun isOwnAd(): Boolean

        val priceType: String?

        fun getListOfPrices(priceType: String)

        fun shouldCallMeetingActivity(): Boolean

        fun isB2CMeetingEnabled(): Boolean

        /**
         * Takes the same mix of bounds, engine suggestions, engine flag and price limit that
         * OfferManagerImpl.getOfferType classifies.
         */
        fun priceOffered(
            offeredPrice: Long,
            minPrice: Long,
            maxPrice: Long,
            predictedPrice: Long,
            suggestions: PricingEngineSuggestions,
            usePricingEngine: Boolean,
            priceLimit: Long
        )

        /**
         * Every argument except messageCTAAction has a default; Kotlin lets only the interface
         * declare these defaults, and overriding implementations inherit them.
         */
        fun sendOfferMessage(message: String = "", replyMessage: Extras? = null, messageCTAAction: MessageCTAAction, buyerOffer: String = "", sellerOffer: String = "")
    }

    interface View : BaseView {
        fun updatePricingChipsFromEngine(suggestions: PricingEngineSuggestions)
        fun updatePricingChipsDefault()

        fun setMakeOfferView(baseMakeOffer: BaseMakeOffer)

        fun addMakeOfferView()

        fun showToolTip(
            actualPrice: Long
        )

        fun onOfferStatusChanged(status: Constants.OfferStatus)

        fun goodOffer(currentPrice: Long, maxPrice: Long, minPrice: Long)

        fun veryGoodOffer(currentPrice: Long, maxPrice: Long, minPrice: Long)

        fun lowOffer(currentPrice: Long, maxPrice: Long, minPrice: Long)

        /**
         * Only the high-offer callback carries a flag that decides whether an error is shown.
         */
        fun highOffer(currentPrice: Long, maxPrice: Long, minPrice: Long, shouldShowHighOfferError: Boolean)

        fun emptyOffer(currentPrice: Long, maxPrice: Long, minPrice: Long)

        fun rejectedOffer(currentPrice: Long, maxPrice: Long, minPrice: Long)

    }
}
