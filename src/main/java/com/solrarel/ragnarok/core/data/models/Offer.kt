/*
 * Holds one negotiation offer. It has buyer and seller amounts as strings, an id, a status that
 * can change and a category that cannot.
 */
package com.solrarel.ragnarok.core.data.models

import com.solrarel.ragnarok.chat.model.NegotiationStatus
import com.solrarel.ragnarok.chat.model.OfferLevel

class Offer {
    var buyerOffer: String
    var sellerOffer: String
    var offerId: String
    var status: NegotiationStatus
    val offerCategory: OfferLevel

    /**
     * JvmOverloads lets Java callers leave out trailing arguments. Each one left out falls back to
     * an empty string, NOT_INITIATED or NONE.
     */
    @JvmOverloads
    constructor(buyerOffer: String = "", status: NegotiationStatus = NegotiationStatus.NOT_INITIATED, sellerOffer: String = "", offerCategory: OfferLevel = OfferLevel.NONE, offerId: String = "") {
        this.buyerOffer = buyerOffer
        this.status = status
        this.sellerOffer = sellerOffer
        this.offerCategory = offerCategory
        this.offerId = offerId
    }
}
