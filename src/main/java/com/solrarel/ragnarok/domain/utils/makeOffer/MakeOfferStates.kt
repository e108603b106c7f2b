package com.solrarel.ragnarok.domain.utils.makeOffer

/** Where a negotiation stands, seen from the seller's or the buyer's side. */
enum class MakeOfferStates {
    NO_OFFER_SELLER_SIDE,
    SELLER_RECEIVES_BUYER_OFFER,
    SELLER_OFFER_AGREED,
    SELLER_ASKED_BETTER_OFFER,
    SELLER_COUNTER_OFFER,
    NO_OFFER_BUYER_SIDE,
    BUYER_MAKE_OFFER,
    BUYER_OFFER_AGREED,
    BUYER_ASKED_TO_MAKE_NEW_OFFER,
    BUYER_ASKED_WITH_COUNTER_OFFER
}
