package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.common.util.Optional;
import com.solrarel.ragnarok.common.util.Signal;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.SystemMessage;
import com.solrarel.ragnarok.domain.utils.Extras;

import j.d.h_2;

import java.util.ArrayList;
import java.util.List;

public interface ConversationRepository {
    h_2<Extras> markAsReadConversationUpdates();

    h_2<Extras> deleteConversationUpdates();

    h_2<Signal> deleteConversationUpdate(Conversation conversation);

    h_2<Signal> changeConversationUpdate();

    h_2<Integer> conversationCountUpdate();

    /**
     * The argument is in milliseconds.
     */
    h_2<Integer> getUnReadMessageCountAfterGivenTime(long milliseconds);

    /**
     * Takes only the conversation id, unlike the cache, which is updated through Extras.
     */
    void markConversationAsRead(String conversationId);

    h_2<Extras> updateTagConversationUpdates();

    /**
     * Overload for a single id. The other delete overload takes an ArrayList specifically, so a
     * plain List will not match it.
     */
    void delete(String toAdId);

    /**
     * Same key as getConversation below, but the result is wrapped in Optional and delivered
     * through h_2 instead of being returned directly.
     */
    h_2<Optional<Conversation>> getConversationByAdIdUserId(long adId, String userId);

    List<Conversation> getConversationsBasedOnItemId(long adId);

    Conversation getConversation(long adId, String userId);


    void postTag(Conversation conversation);

    h_2<List<Conversation>> getConversationsWithLatestMessageWithinGivenTime(Constants.Conversation.ConversationType conversationType, long milliseconds);

    void delete(ArrayList<String> conversations);

    h_2<List<Conversation>> searchConversations(String[] keywords, long searchTimestamp);

    List<Conversation> getUnreadConversationsDetails();

    List<SystemMessage> getUnreadSystemMessagesForConversationId(String conversationId);

    boolean shouldShowAOfferTooltip(String s);

    void updateConversationTooltip(String s);
}
