/*
 * Notification metadata tied to one Conversation, with type, extra and messageId passed to the
 * superclass.
 */
package com.solrarel.ragnarok.domain.entity

class SingleNotification(
    val conversation: Conversation,
    type: Int,
    extra: Int,
    messageId: String = ""
) : NotificationMetadata(type, extra, messageId)
