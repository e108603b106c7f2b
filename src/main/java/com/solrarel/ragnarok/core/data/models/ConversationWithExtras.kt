/*
 * Pairs a conversation with its extra record; either side may be null.
 */
package com.solrarel.ragnarok.core.data.models

import com.solrarel.ragnarok.core.data.entities.Conversation
import com.solrarel.ragnarok.core.data.entities.ConversationExtra

data class ConversationWithExtras(var conversation: Conversation?, var conversationExtra: ConversationExtra?)
