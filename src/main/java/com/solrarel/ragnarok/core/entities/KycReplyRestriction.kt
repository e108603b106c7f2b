package com.solrarel.ragnarok.core.entities

/**
 * The user's reply limits before KYC: the soft and hard conversation limits, the conversations
 * started so far, and whether the restriction applies to this user.
 */
data class KycReplyRestriction(
    val softLimit: Int,
    val hardLimit: Int,
    val conversationCount: Int,
    val isReplyRestrictionApplied: Boolean
)
