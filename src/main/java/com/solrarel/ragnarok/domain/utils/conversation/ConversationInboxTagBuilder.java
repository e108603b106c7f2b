/*
 * Contract that turns a conversation into inbox tags: the offer and meeting tags singly, their
 * tracking types, the full sorted list and its bannered subset. ConversationsBuilderImpl uses the
 * full list for each row.
 */
package com.solrarel.ragnarok.domain.utils.conversation;

import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ConversationInboxTag;

import java.util.ArrayList;

public interface ConversationInboxTagBuilder {

    ConversationInboxTag getConversationOfferTag(Conversation conversation);

    ConversationInboxTag getConversationMeetingsTag(Conversation conversation);

    String getOfferTagTrackingType(Conversation conversation);

    String getMeetingTagTrackingType(Conversation conversation);

    ArrayList<ConversationInboxTag> getInboxTags(Conversation conversation);

    ArrayList<ConversationInboxTag> getInboxTagsListWithBanner(Conversation conversation);
}
