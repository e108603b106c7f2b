/*
 * Implements ReplyRestrictionChecker by handing each call to one collaborator. Safety tips go to
 * CSSHelper, the error text and the per-peer check go to the reply restriction repository, and the
 * KYC restriction goes to the KYC gateway.
 */
package com.solrarel.ragnarok.chat

import com.solrarel.ragnarok.core.entities.KycReplyRestriction
import com.solrarel.ragnarok.domain.repository.ReplyRestrictionRepository
import com.solrarel.ragnarok.domain.utils.CSSHelper
import com.solrarel.ragnarok.chat.model.KycRestrictionGateway

class ReplyRestrictionCheckerImpl(
    private val cssHelper: CSSHelper,
    private val replyRestrictionRepository: ReplyRestrictionRepository,
    private val kycReplyRestrictionManager: KycRestrictionGateway)
    : ReplyRestrictionChecker {

    override fun shouldShowSafetyTips(): Boolean {
        return cssHelper.shouldShowSafetyTips()
    }

    override fun getReplyRestrictionErrorText(): String {
        return replyRestrictionRepository.replyRestrictionErrorText
    }

    override fun getKycReplyRestriction(): KycReplyRestriction {
        return kycReplyRestrictionManager.getKycReplyRestriction()
    }

    /**
     * The interface's conversationId arrives here as adId and is passed on unchanged as the
     * repository's second argument.
     */
    override fun isReplyResticted(counterPartJid: String, adId: Long): Boolean {
        return replyRestrictionRepository.isReplyResticted(counterPartJid, adId)
    }
}
