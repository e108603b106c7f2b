/*
 * Pending-offer card with both buttons, reject first and let's-go-ahead second, no rejected price,
 * and only the third flag set true.
 */
package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

open class SellerPendingMakeOffer(
        title: String,
        offerPrice: String = "",
        description: String,
        rejectOfferCta: MessageCTA,
        letsGoAHead: MessageCTA
) : BaseMakeOffer(
        title,
        offerPrice,
        description,
        rejectOfferCta,
        letsGoAHead,
        null,
        false,
        false,
        true
)
