/*
 * Narrows one ad's conversations to high-offer leads by passing the injected
 * GetHighOfferLeadService as the lead predicate to GetAdBasedConversationService. A conversation
 * shows only if its item id matches the ad and that predicate accepts it. observeCache is passed
 * through unchanged.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The conversations about one ad whose offer is rated high.
 */
public class GetHighOfferAdBasedConversation {

    private final GetAdBasedConversationService getAdBasedConversationService;
    private final GetHighOfferLeadService highOfferLeadService;

    public GetHighOfferAdBasedConversation(GetAdBasedConversationService getAdBasedConversationService, GetHighOfferLeadService highOfferLeadService) {
        this.getAdBasedConversationService = getAdBasedConversationService;
        this.highOfferLeadService = highOfferLeadService;
    }

    public Flowable<List<Conversation>> getHighOfferInventoryBaseChatLeads(ChatAd chatAd, Constants.Conversation.ConversationType conversationType, boolean observeCache) {
        return getAdBasedConversationService.getAdBasedConversations(chatAd, conversationType, highOfferLeadService, observeCache);
    }
}
