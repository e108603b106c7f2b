/*
 * Callbacks that report an update, deletion, mark, flag or block of a Conversation; each method
 * receives an Int position along with the affected Conversation.
 */
package com.solrarel.ragnarok.chat.callbacks

import com.solrarel.ragnarok.domain.entity.Conversation

interface ConversationListener {
    fun onConversationUpdated(position: Int, conversation: Conversation)

    fun onConversationDeleted(position: Int, conversation: Conversation)

    fun onConversationMarked(position: Int, conversation: Conversation)

    fun onConversationFlagged(position: Int, conversation: Conversation)

    fun onConversationBlocked(position: Int, conversation: Conversation)

}
