/*
 * A message that carries one price offer: its id, the buyer and seller prices, and its own status.
 * Beside these it holds the status and id of the conversation's current offer.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;
import com.solrarel.ragnarok.domain.constants.Constants;

/** A price offer, with its status and the status of the conversation's current offer. */
public class OfferMessage extends Message {
    private final String offerId;
    private final String buyerOffer;
    private final String sellerOffer;
    private final Constants.OfferStatus offerStatus;
    /**
     * Together with conversationOfferId, this describes the conversation's current offer. When
     * conversationOfferId differs from offerId, that is a different offer from the one this
     * message carries.
     */
    private final Constants.OfferStatus conversationStatus;
    private final String conversationOfferId;

    /**
     * Stores all six values as given, with no check that the two ids or the two statuses agree.
     */
    public OfferMessage(MessageBuilder builder, String offerId, String buyerOffer, String sellerOffer, Constants.OfferStatus offerStatus, Constants.OfferStatus conversationStatus, String conversationOfferId) {
        super(builder);
        this.offerId = offerId;
        this.buyerOffer = buyerOffer;
        this.sellerOffer = sellerOffer;
        this.offerStatus = offerStatus;
        this.conversationStatus = conversationStatus;
        this.conversationOfferId = conversationOfferId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getBuyerOffer() {
        return buyerOffer;
    }

    public String getSellerOffer() {
        return sellerOffer;
    }

    public Constants.OfferStatus getOfferStatus() {
        return offerStatus;
    }

    public Constants.OfferStatus getConversationStatus() {
        return conversationStatus;
    }

    public String getConversationOfferId() {
        return conversationOfferId;
    }
}
