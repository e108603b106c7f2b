/*
 * Seller card after rejecting an offer: no buttons, the rejected price fills the sixth slot, and
 * all three flags stay false.
 */
package com.solrarel.ragnarok.domain.utils.makeOffer

open class SellerAskedBetterOffer(
        title: String,
        offerPrice: String = "",
        description: String,
        rejectedOffer: String,
) : BaseMakeOffer(
        title,
        offerPrice,
        description,
        null,
        null,
        rejectedOffer,
        false,
        false,
        false
)
