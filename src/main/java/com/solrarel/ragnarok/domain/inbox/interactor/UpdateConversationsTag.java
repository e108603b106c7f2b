/*
 * Forwards the whole conversation object, not a separate tag value, to the shared manipulation
 * service, so the tag sent is whatever the conversation carries at that moment.
 */
package com.solrarel.ragnarok.domain.inbox.interactor;

import com.solrarel.ragnarok.domain.entity.Conversation;

/**
 * Sends a conversation's tag through the shared manipulation service.
 */
public class UpdateConversationsTag {

    private final ConversationManipulationService conversationManipulationService;

    public UpdateConversationsTag(ConversationManipulationService conversationManipulationService) {
        this.conversationManipulationService = conversationManipulationService;
    }

    public void updateTag(Conversation conversation) {
        conversationManipulationService.updateTag(conversation);
    }
}
