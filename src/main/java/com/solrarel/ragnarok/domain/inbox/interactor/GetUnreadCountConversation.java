/*
 * Builds the unread stream by passing the unread lead, which keeps conversations whose unread
 * message count is above zero, to the shared conversation service.
 */
package com.solrarel.ragnarok.domain.inbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.Flowable;


/**
 * The inbox list narrowed to conversations with unread messages.
 */
public class GetUnreadCountConversation {

    private final GetConversationService getConversationService;
    private final GetUnreadChatLeadService unreadChatLeadService;

    public GetUnreadCountConversation(GetConversationService getConversationService, GetUnreadChatLeadService unreadChatLeadService) {
        this.getConversationService = getConversationService;
        this.unreadChatLeadService = unreadChatLeadService;
    }

    public Flowable<ChatConversations<Conversation>> getUnreadChatConversations(Constants.Conversation.ConversationType conversationType,
                                                              boolean observeCache, boolean fromCache) {
        // Every kept row is unread, so each result's unread figure equals its row count. For
        // example, four kept conversations with 2, 1, 7 and 3 unread messages give 4, not 13.
        return getConversationService.getChatConversations(conversationType, unreadChatLeadService, observeCache, fromCache);
    }
}
