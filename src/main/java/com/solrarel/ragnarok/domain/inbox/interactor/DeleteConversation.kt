/*
 * Exposes only the delete side of ConversationManipulationService, passing single-id deletes, map
 * deletes and the disposal of delete subscriptions to it unchanged.
 */
package com.solrarel.ragnarok.domain.inbox.interactor

import com.solrarel.ragnarok.domain.entity.Conversation

class DeleteConversation(var conversationManipulationService: ConversationManipulationService) {


    fun deleteConversation(conversationId: String) {
        conversationManipulationService.deleteConversations(conversationId)
    }

    fun deleteConversation(deletedConversation: Map<String, Conversation>) {
        conversationManipulationService.deleteConversations(deletedConversation)
    }

    fun cleanDeleteBroadCast() {
        conversationManipulationService.cleanDeleteBroadCast()
    }


}
