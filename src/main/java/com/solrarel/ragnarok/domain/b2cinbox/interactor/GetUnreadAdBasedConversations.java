/*
 * Gives the conversations about one ad that the requested type and cache flag select. The class
 * adds no logic of its own: it passes the ad, type, cache flag and the unread-chat lead service it
 * was built with to the ad-based conversation service, and returns that service's stream
 * unchanged.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadChatLeadService;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The conversations about one ad with unread messages.
 */
public class GetUnreadAdBasedConversations {

    private final GetAdBasedConversationService getAdBasedConversationService;
    private final GetUnreadChatLeadService unreadChatLeadService;

    public GetUnreadAdBasedConversations(GetAdBasedConversationService getAdBasedConversationService, GetUnreadChatLeadService unreadChatLeadService) {
        this.getAdBasedConversationService = getAdBasedConversationService;
        this.unreadChatLeadService = unreadChatLeadService;
    }

    /**
     * The observeCache flag is passed through untouched, and no scheduler is applied here, so the
     * stream emits on whatever thread the service uses.
     */
    public Flowable<List<Conversation>> getUnReadAdBasedConversations(ChatAd chatAd, Constants.Conversation.ConversationType conversationType, boolean observeCache) {
        return getAdBasedConversationService.getAdBasedConversations(chatAd, conversationType, unreadChatLeadService, observeCache);
    }
}
