package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

/** The buyer's own offer waits for the seller; the buyer may edit it. */
open class BuyerPendingOffer(title: String, offerPrice: String, description: String, editOffer: MessageCTA) :
    BaseMakeOffer(title, offerPrice, description, editOffer, null, null, false, false, false)
