/*
 * Serves safety tips and their display timing by forwarding to the chat repository behind the
 * ChatHelper singleton. Cached tips are converted into domain SafetyTip objects on each call. The
 * last-shown time setter and getter share one value held by the chat repository, so a caller can
 * compare it against the frequency in days to decide whether a tip is due.
 */
package com.solrarel.ragnarok.data.repository.safetytip

import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.data.XmppTransformer
import com.solrarel.ragnarok.domain.entity.SafetyTip
import com.solrarel.ragnarok.domain.repository.SafetyTipRepository

class SafetyTipsRepositoryImpl : SafetyTipRepository {

    override fun getCachedSafetyTips(): MutableList<SafetyTip> {
        // The tips are read from the chat repository's cached holder, not fetched, so the result
        // reflects whatever was last stored there.
        val safetyTipList = ChatHelper.getInstance().getRepository().getChatRepository().safetyTips.safetyTips
        // XmppTransformer turns the XMPP-side tip list into domain entities, so callers never see
        // the transport types.
        return XmppTransformer.getSafetyTips(safetyTipList)
    }

    override fun getDisplayFrequencyDays():Int{
        return ChatHelper.getInstance().getRepository().getChatRepository().getDisplayFrequencyDays()
    }

    override fun getLastShowSafetyTipTime(): Long {
        return ChatHelper.getInstance().getRepository().getChatRepository().getLastShowSafetyTipTime()
    }

    override fun setLastShowSafetyTipTime(time: Long) {
        return ChatHelper.getInstance().getRepository().getChatRepository().setLastShowSafetyTipTime(time)
    }
}
