package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

/**
 * The offer card of one negotiation state: its texts, up to two CTAs, the price rejected before,
 * and which extra parts the card shows.
 */
open class BaseMakeOffer(
    val title: String,
    val offerPrice: String?,
    val description: String,
    val firstCTA: MessageCTA?,
    val secondCTA: MessageCTA?,
    val rejectedPrice: String?,
    val showAgreedIcon: Boolean,
    val showCounterOffer: Boolean,
    val showSellerNegotiationView: Boolean
)
