package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

/** The seller answered with a counter price: the buyer offers anew or goes ahead. */
open class BuyerAskedCounterOffer(title: String, offerPrice: String, description: String, makeNewOffer: MessageCTA,
                                  letsGoAHead: MessageCTA) :
    BaseMakeOffer(title, offerPrice, description, makeNewOffer, letsGoAHead, null, false, false, false)
