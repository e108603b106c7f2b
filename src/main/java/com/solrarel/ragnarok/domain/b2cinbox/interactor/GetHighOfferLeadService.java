package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.functions.Predicate;

/**
 * Lead filter for the inbox lists: keeps conversations whose offer is rated a high offer.
 */
public class GetHighOfferLeadService implements Predicate<Conversation> {

    @Override
    public boolean test(Conversation conversation) {
        return conversation.getOffer() != null && conversation.getOffer().getOfferCategory() == Constants.OfferCategory.HIGH_OFFER;
    }
}
