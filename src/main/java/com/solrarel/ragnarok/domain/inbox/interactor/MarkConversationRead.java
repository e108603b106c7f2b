/*
 * Passes one conversation id to the manipulation service to mark that conversation read. The class
 * holds no state but the service, and since the call returns nothing, no outcome reaches the
 * caller.
 */
package com.solrarel.ragnarok.domain.inbox.interactor;

/**
 * Marks one conversation read through the shared manipulation service.
 */
public class MarkConversationRead {

    private final ConversationManipulationService conversationManipulationService;

    public MarkConversationRead(ConversationManipulationService conversationManipulationService) {
        this.conversationManipulationService = conversationManipulationService;
    }

    public void markConversationRead(String conversationId) {
        conversationManipulationService.markAsReadConversation(conversationId);
    }
}
