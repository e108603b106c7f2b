/*
 * Adapts the reply-restriction repository interface by forwarding each call to the chat repository
 * reached through the shared ChatHelper instance, adding no logic of its own.
 */
package com.solrarel.ragnarok.data.repository.replyrestriction

import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.domain.repository.ReplyRestrictionRepository

class ReplyRestrictionRepositoryImpl : ReplyRestrictionRepository {

    override fun getReplyRestrictionErrorText(): String {
        return ChatHelper.getInstance().getRepository().getChatRepository().getReplyRestrictionErrorText()
    }

    /**
     * The method name is kept as the interface declares it; the JID and flags go through
     * unchanged, so the restriction rule itself lives in the chat repository.
     */
    override fun isReplyResticted(counterPartJid: String, functionalLimitFlags: Long): Boolean {
        return ChatHelper.getInstance().getRepository().getChatRepository().isReplyRestricted(counterPartJid, functionalLimitFlags)
    }
}
