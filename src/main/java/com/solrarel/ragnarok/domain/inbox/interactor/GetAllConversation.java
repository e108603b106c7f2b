/*
 * Gives the whole inbox list of one conversation type by handing the shared conversation service a
 * lead that accepts every conversation, so the counts and flags cover the full list.
 */
package com.solrarel.ragnarok.domain.inbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.Flowable;


/**
 * The whole inbox list of one conversation type.
 */
public class GetAllConversation {

    private final GetConversationService getConversationService;

    public GetAllConversation(GetConversationService getConversationService) {
        this.getConversationService = getConversationService;
    }

    public Flowable<ChatConversations<Conversation>> getAllChatConversation(Constants.Conversation.ConversationType conversationType,
                                                              boolean observeCache, boolean fromCache) {
        // observeCache and fromCache pass through unchanged; getChatConversations decides what
        // they add to the stream.
        return getConversationService.getChatConversations(conversationType, conversation -> true, observeCache, fromCache);
    }
}
