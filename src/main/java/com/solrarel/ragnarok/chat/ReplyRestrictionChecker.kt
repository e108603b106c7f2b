/*
 * Answers whether to show safety tips and whether replies to a peer are restricted, and supplies
 * the error text and the KYC restriction.
 */
package com.solrarel.ragnarok.chat

import com.solrarel.ragnarok.core.entities.KycReplyRestriction

interface ReplyRestrictionChecker {
    fun shouldShowSafetyTips(): Boolean
    fun getReplyRestrictionErrorText(): String
    fun isReplyResticted(peerJid: String, conversationId: Long): Boolean
    fun getKycReplyRestriction(): KycReplyRestriction
}
