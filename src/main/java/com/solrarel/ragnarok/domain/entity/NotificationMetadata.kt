package com.solrarel.ragnarok.domain.entity

/**
 * What a chat push shows: how many conversations and messages are unread, and the push's message
 * id.
 */
open class NotificationMetadata(
    val unreadConversationCount: Int,
    val unreadMessageCount: Int,
    val messageId: String = ""
)
