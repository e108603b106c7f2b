/*
 * Contract for the offer card and its actions: both view methods take the same conversation,
 * repository, state, phone and price inputs, one returning the CTAs and the other a BaseMakeOffer
 * subclass.
 */
package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.repository.ExtrasRepository
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

interface MakeOfferFactory {
    fun getActionsCTA(
        conversation: Conversation,
        extrasRepository: ExtrasRepository,
        makeOfferStates: MakeOfferStates,
        phoneNumberStatus: Constants.CounterpartPhoneNumberStatus,
        buyerOfferPrice: String,
        sellerOfferPrice: String,
        isPhoneNumberShared: Boolean,
        isPhoneCallAllowed: Boolean,
        MINIMUM_OFFER_PRICE: Long,
    ): List<MessageCTA>

    fun getMakeOfferView(
        conversation: Conversation,
        extrasRepository: ExtrasRepository,
        makeOfferStates: MakeOfferStates,
        phoneNumberStatus: Constants.CounterpartPhoneNumberStatus,
        buyerOfferPrice: String,
        sellerOfferPrice: String,
        isPhoneNumberShared: Boolean,
        isPhoneCallAllowed: Boolean,
        MINIMUM_OFFER_PRICE: Long,
    ): BaseMakeOffer

    /**
     * Turns an offer status plus the user's side into one of the seller-side or buyer-side
     * MakeOfferStates.
     */
    fun mapOfferStatusToMakeOfferStates(offerStatus: Constants.OfferStatus, isSeller: Boolean): MakeOfferStates
}
