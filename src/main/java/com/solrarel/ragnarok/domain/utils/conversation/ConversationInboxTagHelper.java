package com.solrarel.ragnarok.domain.utils.conversation;

import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ConversationInboxTag;

/**
 * Builds the single tags of an inbox row; null where the conversation has no such tag.
 */
public interface ConversationInboxTagHelper {

    ConversationInboxTag getOfferTag(Conversation conversation);

    ConversationInboxTag getMeetingTag(Conversation conversation);

    ConversationInboxTag getImportantTag(Conversation conversation);
}
