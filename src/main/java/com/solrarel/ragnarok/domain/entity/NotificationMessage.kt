package com.solrarel.ragnarok.domain.entity

/** A message that arrived and may need a push, by its id. */
data class NotificationMessage(val messageId: String)
