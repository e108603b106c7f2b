/*
 * Passes one conversation id to ConversationManipulationService.deleteConversations. The id is not
 * checked here, so an empty or unknown id reaches the service as is.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;

/**
 * Deletes one conversation of an ad's list through the shared manipulation service.
 */
public class DeleteAdBasedConversation {

    private final ConversationManipulationService conversationManipulationService;

    public DeleteAdBasedConversation(ConversationManipulationService conversationManipulationService) {
        this.conversationManipulationService = conversationManipulationService;
    }

    public void deleteConversation(String conversationId) {
        conversationManipulationService.deleteConversations(conversationId);
    }
}
