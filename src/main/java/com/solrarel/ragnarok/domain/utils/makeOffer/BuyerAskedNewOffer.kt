package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

/** The seller rejected the buyer's offer and waits for a new one. */
open class BuyerAskedNewOffer(title: String, offerPrice: String, description: String, makeNewOffer: MessageCTA,
                              rejectedOffer: String) :
    BaseMakeOffer(title, offerPrice, description, makeNewOffer, null, rejectedOffer, false, false, false)
