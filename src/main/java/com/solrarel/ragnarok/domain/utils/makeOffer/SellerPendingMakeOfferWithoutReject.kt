/*
 * Pending-offer card without reject: let's-go-ahead takes the first button slot, the second stays
 * null, and only the third flag is true.
 */
package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

open class SellerPendingMakeOfferWithoutReject(
    title: String,
    offerPrice: String = "",
    description: String,
    letsGoAHead: MessageCTA
) : BaseMakeOffer(
    title,
    offerPrice,
    description,
    letsGoAHead,
    null,
    null,
    false,
    false,
    true
)
