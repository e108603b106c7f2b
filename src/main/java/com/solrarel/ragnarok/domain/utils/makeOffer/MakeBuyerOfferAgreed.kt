package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

/** The buyer's agreed card: let's meet, and a phone CTA when there is one. */
open class MakeBuyerOfferAgreed(title: String, offerPrice: String, description: String, letsMeet: MessageCTA,
                                phone: MessageCTA?, enableOfferCard: Boolean) :
    BaseMakeOffer(title, offerPrice, description, letsMeet, phone, null, enableOfferCard, false, false)
