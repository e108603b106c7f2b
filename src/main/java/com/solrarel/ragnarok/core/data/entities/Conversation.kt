package com.solrarel.ragnarok.core.data.entities

/** A stored conversation with one counterpart about one item (table Conversation). */
data class Conversation(
    var uuid: String,
    var itemId: Long,
    var accountUuid: String?,
    var contactJid: String?,
    var status: Int,
    var created: Long
)
