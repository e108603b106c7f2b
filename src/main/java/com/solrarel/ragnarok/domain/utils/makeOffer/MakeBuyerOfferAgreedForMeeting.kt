package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

/** The buyer's agreed card where meetings are on: let's meet only. */
open class MakeBuyerOfferAgreedForMeeting(title: String, offerPrice: String, description: String, letsMeet: MessageCTA,
                                          enableOfferCard: Boolean) :
    BaseMakeOffer(title, offerPrice, description, letsMeet, null, null, enableOfferCard, false, false)
