package com.solrarel.ragnarok.domain.utils.meetings

import com.solrarel.ragnarok.domain.entity.Conversation

/**
 * Builds the meeting card for a conversation as the given user sees it.
 */
interface MeetingStatusFactory {

    fun getMeetingStatusView(conversation: Conversation, userId: String, isSeller: Boolean): BaseMeetingStatus
}
