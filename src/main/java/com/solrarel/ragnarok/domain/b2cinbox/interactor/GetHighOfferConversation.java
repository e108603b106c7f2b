/*
 * Reads the whole inbox through GetConversationService with GetHighOfferLeadService as the filter,
 * with no narrowing to an ad. Unlike the ad-based variant, callers choose fromCache here and
 * receive the service's ChatConversations wrapper instead of a copied list.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;

import io.reactivex.Flowable;

/**
 * The inbox list narrowed to conversations whose offer is rated high.
 */
public class GetHighOfferConversation {

    private final GetConversationService getConversationService;
    private final GetHighOfferLeadService highOfferLeadService;

    public GetHighOfferConversation(GetConversationService getConversationService, GetHighOfferLeadService highOfferLeadService) {
        this.getConversationService = getConversationService;
        this.highOfferLeadService = highOfferLeadService;
    }

    public Flowable<ChatConversations<Conversation>> getHighOfferConversations(Constants.Conversation.ConversationType conversationType,
                                                              boolean observeCache, boolean fromCache) {
        // Both flags pass through unchanged, observeCache before fromCache.
        return getConversationService.getChatConversations(conversationType, highOfferLeadService, observeCache, fromCache);
    }
}
