package com.solrarel.ragnarok.domain.entity

/** A push for unread messages of several conversations. */
class GroupedNotification(
    val conversations: List<Conversation>,
    unreadConversationCount: Int,
    unreadMessageCount: Int,
    messageId: String = ""
) : NotificationMetadata(unreadConversationCount, unreadMessageCount, messageId)
