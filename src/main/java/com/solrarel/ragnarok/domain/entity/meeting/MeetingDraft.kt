/*
 * Wraps a conversation that may be null and can be reassigned later.
 */
package com.solrarel.ragnarok.domain.entity.meeting

import com.solrarel.ragnarok.domain.entity.Conversation

data class MeetingDraft(var conversation: Conversation?)
