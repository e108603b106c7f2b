/*
 * Builds the meeting-invite stream by passing the meeting lead to the shared conversation service,
 * so counts and flags describe the invited conversations alone.
 */
package com.solrarel.ragnarok.domain.inbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.Flowable;


/**
 * The inbox list narrowed to conversations with a meeting invite.
 */
public class GetMeetingConversation {

    private final GetConversationService getConversationService;
    private final GetMeetingConverationService meetingService;

    public GetMeetingConversation(GetConversationService getConversationService, GetMeetingConverationService meetingService) {
        this.getConversationService = getConversationService;
        this.meetingService = meetingService;
    }

    public Flowable<ChatConversations<Conversation>> getGetMeetingConversation(Constants.Conversation.ConversationType conversationType,
                                                              boolean observeCache, boolean fromCache) {
        // Every kept row has an invite, so each result's meeting flag is true whenever its list is
        // non-empty and false for an empty list.
        return getConversationService.getChatConversations(conversationType, meetingService, observeCache, fromCache);
    }
}
