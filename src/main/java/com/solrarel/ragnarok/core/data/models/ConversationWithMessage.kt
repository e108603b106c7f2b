package com.solrarel.ragnarok.core.data.models

import com.solrarel.ragnarok.core.data.entities.Conversation
import com.solrarel.ragnarok.core.data.entities.ConversationExtra
import com.solrarel.ragnarok.core.data.entities.Message

/** A conversation with its last message and counts, as the inbox query joins them. */
data class ConversationWithMessage(
    var conversation: Conversation,
    var message: Message?,
    var conversationExtra: ConversationExtra?,
    var unreadCount: Int,
    var totalMessage: Int,
    var conversationCreatedTime: Long
)
