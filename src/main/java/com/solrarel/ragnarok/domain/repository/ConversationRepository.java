/*
 * Declares the conversation store used by the domain layer. Flowables of Extras and
 * CacheUpdateEvent report read, delete, tag and change updates, while plain methods mark, tag and
 * delete conversations and look them up. Lookups come in synchronous and Flowable forms, keyed by
 * ad id and user id together or by ad id alone. Counts and filtered lists are streamed rather than
 * returned.
 */
package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.SystemMessage;
import com.solrarel.ragnarok.domain.utils.Extras;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public interface ConversationRepository {
    Flowable<Extras> markAsReadConversationUpdates();

    Flowable<Extras> deleteConversationUpdates();

    Flowable<CacheUpdateEvent> deleteConversationUpdate(Conversation conversation);

    Flowable<CacheUpdateEvent> changeConversationUpdate();

    Flowable<Integer> conversationCountUpdate();

    Flowable<Integer> getUnReadMessageCountAfterGivenTime(long milliseconds);

    void markConversationAsRead(String conversationId);

    Flowable<Extras> updateTagConversationUpdates();

    /**
     * This delete takes one String id; the overload further down takes an ArrayList of ids.
     */
    void delete(String toAdId);

    /**
     * Same key as getConversation below, but the result is wrapped in Optional and delivered
     * through a Flowable instead of being returned directly.
     */
    Flowable<Optional<Conversation>> getConversationByAdIdUserId(long adId, String userId);

    List<Conversation> getConversationsBasedOnItemId(long adId);

    Conversation getConversation(long adId, String userId);


    void postTag(Conversation conversation);

    /**
     * Takes a ConversationType constant plus a millisecond value and emits whole lists rather than
     * single conversations.
     */
    Flowable<List<Conversation>> getConversationsWithLatestMessageWithinGivenTime(Constants.Conversation.ConversationType conversationType, long milliseconds);

    void delete(ArrayList<String> conversations);

    /**
     * Keywords arrive as an array together with a timestamp, and matches come back as a Flowable
     * of lists.
     */
    Flowable<List<Conversation>> searchConversations(String[] keywords, long searchTimestamp);

    List<Conversation> getUnreadConversationsDetails();

    List<SystemMessage> getUnreadSystemMessagesForConversationId(String conversationId);

    boolean shouldShowAOfferTooltip(String s);

    void updateConversationTooltip(String s);
}
