/*
 * Delegates each single tag to a ConversationInboxTagHelper and combines the results. The full
 * list gathers the important, meeting and offer tags, drops missing ones and sorts them by
 * priority, and the banner list filters that sorted list. Nothing is cached, so every call asks
 * the helper again and picks up the current priorities.
 */
package com.solrarel.ragnarok.domain.utils.conversation;

import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ConversationInboxTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Collects the tags of an inbox row in priority order.
 */
public class ConversationInboxTagBuilderImpl implements ConversationInboxTagBuilder {

    private final ConversationInboxTagHelper conversationInboxTagHelper;

    public ConversationInboxTagBuilderImpl(ConversationInboxTagHelper conversationInboxTagHelper) {
        this.conversationInboxTagHelper = conversationInboxTagHelper;
    }

    @Override
    public ConversationInboxTag getConversationOfferTag(Conversation conversation) {
        return conversationInboxTagHelper.getOfferTag(conversation);
    }

    @Override
    public ConversationInboxTag getConversationMeetingsTag(Conversation conversation) {
        return conversationInboxTagHelper.getMeetingTag(conversation);
    }

    @Override
    public String getOfferTagTrackingType(Conversation conversation) {
        // An absent offer tag gives an empty tracking type rather than null; the meeting variant
        // below follows the same rule.
        ConversationInboxTag tag = getConversationOfferTag(conversation);
        return tag == null ? "" : tag.getTrackingType();
    }

    @Override
    public String getMeetingTagTrackingType(Conversation conversation) {
        ConversationInboxTag tag = getConversationMeetingsTag(conversation);
        return tag == null ? "" : tag.getTrackingType();
    }

    @Override
    public ArrayList<ConversationInboxTag> getInboxTags(Conversation conversation) {
        ArrayList<ConversationInboxTag> tags = new ArrayList<>();
        // The order of this array is the tie-break: Collections.sort is stable, so equal
        // priorities keep the important, meeting, offer order.
        for (ConversationInboxTag tag : new ConversationInboxTag[]{conversationInboxTagHelper.getImportantTag(conversation),
                getConversationMeetingsTag(conversation), getConversationOfferTag(conversation)}) {
            if (tag != null) {
                tags.add(tag);
            }
        }
        // Ascending, so the smallest priority number comes first; for example priorities important
        // 3, meeting 1, offer 2 give meeting, offer, important.
        Collections.sort(tags, Comparator.comparingInt(ConversationInboxTag::getPriority));
        return tags;
    }

    @Override
    public ArrayList<ConversationInboxTag> getInboxTagsListWithBanner(Conversation conversation) {
        ArrayList<ConversationInboxTag> tags = new ArrayList<>();
        for (ConversationInboxTag tag : getInboxTags(conversation)) {
            if (tag.hasBanner()) {
                tags.add(tag);
            }
        }
        return tags;
    }
}
