package com.solrarel.ragnarok.core.data.entities

import com.solrarel.ragnarok.chat.model.MessageReadState
import com.solrarel.ragnarok.core.data.models.Suggestions
import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip
import com.solrarel.ragnarok.core.dto.ReplyTo

/** A stored chat message (table Message). */
data class Message(
    var uuid: String,
    var conversationUuid: String?,
    var counterpart: String?,
    var body: String?,
    var timeSent: Long,
    var status: Int,
    var type: Int,
    var isOob: Boolean,
    var readStatus: MessageReadState?,
    var extras: String?,
    var itemId: Long,
    var isCarbon: Boolean,
    var suggestions: Suggestions?,
    var isSuggestionUsed: Boolean,
    var replyTo: ReplyTo?,
    var isAutoReply: Boolean,
    var systemMessageTip: SystemMessageTip?
)
