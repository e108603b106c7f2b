/*
 * Narrows one ad's conversations to new leads. It passes GetAdBasedConversationService a predicate
 * built from GetAllLeadService and GetNewLeadService; observeCache is passed through unchanged.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The new leads about one ad.
 */
public class GetNewConversationBasedOnAd {

    private final GetAdBasedConversationService getAdBasedConversationService;
    private final GetNewLeadService newLeadService;
    private final GetAllLeadService allLeadService;

    public GetNewConversationBasedOnAd(GetAdBasedConversationService getAdBasedConversationService, GetNewLeadService newLeadService, GetAllLeadService allLeadService) {
        this.getAdBasedConversationService = getAdBasedConversationService;
        this.newLeadService = newLeadService;
        this.allLeadService = allLeadService;
    }

    public Flowable<List<Conversation>> getNewAdBasedConversation(ChatAd chatAd, Constants.Conversation.ConversationType conversationType, boolean observeCache) {
        // allLeadService accepts everything, so newLeadService alone decides. Because &&
        // short-circuits, allLeadService runs first and newLeadService runs only after it passes.
        return getAdBasedConversationService.getAdBasedConversations(chatAd, conversationType, conversation -> allLeadService.test(conversation) && newLeadService.test(conversation), observeCache);
    }
}
