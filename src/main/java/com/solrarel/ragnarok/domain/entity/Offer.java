/*
 * An Offer is an immutable snapshot of a conversation's price negotiation. It holds the buyer's
 * and seller's prices as strings, plus the offer status, id and category. The no-argument
 * constructor gives the state before anyone has made an offer.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.constants.Constants;

import java.io.Serializable;

/** The price negotiation of a conversation: both sides' last prices, its status and category. */
public class Offer implements Serializable {
    /**
     * Prices are kept as strings exactly as given; nothing here parses or checks them.
     */
    private final String buyerOffer;
    private final Constants.OfferStatus status;
    private final String sellerOffer;
    private final String offerId;
    private final Constants.OfferCategory offerCategory;

    /**
     * Delegates to the full constructor with NOT_INITIATED and nulls, so readers of a default
     * offer must expect null prices, id and category.
     */
    public Offer() {
        this(null, Constants.OfferStatus.NOT_INITIATED, null, null, null);
    }

    public Offer(String buyerOffer, Constants.OfferStatus status, String sellerOffer, String offerId,
                 Constants.OfferCategory offerCategory) {
        this.buyerOffer = buyerOffer;
        this.status = status;
        this.sellerOffer = sellerOffer;
        this.offerId = offerId;
        this.offerCategory = offerCategory;
    }

    public String getBuyerOffer() {
        return buyerOffer;
    }

    public Constants.OfferStatus getStatus() {
        return status;
    }

    public String getSellerOffer() {
        return sellerOffer;
    }

    public String getOfferId() {
        return offerId;
    }

    public Constants.OfferCategory getOfferCategory() {
        return offerCategory;
    }
}
