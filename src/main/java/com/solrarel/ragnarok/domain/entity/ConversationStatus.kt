package com.solrarel.ragnarok.domain.entity

import com.solrarel.ragnarok.domain.constants.Constants
import java.util.concurrent.TimeUnit

/**
 * A conversation's expiry: one with an expiry date (its ad or counterpart went away) is INACTIVE
 * and counts down the days left; one without (Long.MAX_VALUE) stays ACTIVE.
 */
class ConversationStatus @JvmOverloads constructor(val expiryOnDate: Long = Long.MAX_VALUE) {

    var conversationState: Constants.Conversation.ConversationState =
        if (expiryOnDate == Long.MAX_VALUE) Constants.Conversation.ConversationState.ACTIVE
        else Constants.Conversation.ConversationState.INACTIVE

    /** Whole days left until expiry ("0" on the last day), null without an expiry date. */
    var days: String? =
        if (expiryOnDate == Long.MAX_VALUE) null
        else TimeUnit.MILLISECONDS.toDays(maxOf(0L, expiryOnDate - System.currentTimeMillis())).toString()
}
