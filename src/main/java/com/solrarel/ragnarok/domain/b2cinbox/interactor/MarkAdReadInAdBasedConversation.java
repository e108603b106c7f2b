/*
 * Marks a conversation read by passing its id unchanged to the conversation manipulation service;
 * nothing is returned, and no result or error comes back to the caller.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;

/**
 * Marks one conversation of an ad's list read through the shared manipulation service.
 */
public class MarkAdReadInAdBasedConversation {

    private final ConversationManipulationService conversationManipulationService;

    public MarkAdReadInAdBasedConversation(ConversationManipulationService conversationManipulationService) {
        this.conversationManipulationService = conversationManipulationService;
    }

    public void markConversationAsRead(String conversationId) {
        conversationManipulationService.markAsReadConversation(conversationId);
    }
}
