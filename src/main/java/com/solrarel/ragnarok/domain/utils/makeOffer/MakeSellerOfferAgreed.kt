/*
 * Seller-side agreed card: forwards price and let's-meet button, leaves both other slots null and
 * sets only the first flag from enableOfferCard.
 */
package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

open class MakeSellerOfferAgreed(
    title: String,
    offerPrice: String = "",
    description: String,
    letsMeet: MessageCTA,
    enableOfferCard: Boolean,
) : BaseMakeOffer(
    title,
    offerPrice,
    description,
    letsMeet,
    null,
    null,
    enableOfferCard,
    false,
    false
)
