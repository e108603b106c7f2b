/*
 * Reads the whole inbox through GetConversationService filtered by GetNewLeadService, with no
 * narrowing to an ad. Callers set both observeCache and fromCache and receive the service's
 * ChatConversations wrapper.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;

import io.reactivex.Flowable;

/**
 * The inbox list narrowed to new leads.
 */
public class GetNewLeadConversation {

    private final GetConversationService getConversationService;
    private final GetNewLeadService newLeadService;

    public GetNewLeadConversation(GetConversationService getConversationService, GetNewLeadService newLeadService) {
        this.getConversationService = getConversationService;
        this.newLeadService = newLeadService;
    }

    public Flowable<ChatConversations<Conversation>> getNewLeadConversations(Constants.Conversation.ConversationType conversationType,
                                                              boolean observeCache, boolean fromCache) {
        // GetNewLeadService is passed directly here, not joined with GetAllLeadService as in the
        // ad-based read. The result is the same because that predicate accepts everything.
        return getConversationService.getChatConversations(conversationType, newLeadService, observeCache, fromCache);
    }
}
