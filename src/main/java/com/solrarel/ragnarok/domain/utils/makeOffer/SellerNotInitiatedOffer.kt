/*
 * Seller card before any offer: no price, only the request-offer button in the first button slot,
 * other slots null, all flags false.
 */
package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

open class SellerNotInitiatedOffer(
        title: String,
        description: String,
        requestOfferCTA: MessageCTA,
) : BaseMakeOffer(
        title,
        null,
        description,
        requestOfferCTA,
        null,
        null,
        false,
        false,
        false

)
