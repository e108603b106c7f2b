/*
 * Builds every inbox list stream. The builder's list is written into the cache as it passes. The
 * cached list may come before it, and fresh cache reads may be merged in on each cache update.
 * Each emission, from whatever source, is narrowed by the lead, which also recomputes the list's
 * counts and flags. Conversation count updates come straight from the conversation repository.
 */
package com.solrarel.ragnarok.domain.inbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.repository.CachedConversationRepository;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationsBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * The one source of the inbox lists: the conversations of a type as the builder reads them, kept
 * in the cache so that quick actions (read, tag, delete) change the shown list at once, and
 * narrowed by a lead service.
 */
public class GetConversationService {

    private final ConversationRepository conversationRepository;
    private final CachedConversationRepository cachedConversationRepository;
    private final ConversationsBuilder conversationsBuilder;

    public GetConversationService(ConversationRepository conversationRepository,
                                  CachedConversationRepository cachedConversationRepository,
                                  ConversationsBuilder conversationsBuilder) {
        this.conversationRepository = conversationRepository;
        this.cachedConversationRepository = cachedConversationRepository;
        this.conversationsBuilder = conversationsBuilder;
    }

    /**
     * With observeCache, every cache update emits the cached list again; with fromCache, the
     * cached list is emitted before the stored one arrives.
     */
    public Flowable<ChatConversations<Conversation>> getChatConversations(Constants.Conversation.ConversationType type,
                                                                         Predicate<Conversation> lead,
                                                                         boolean observeCache, boolean fromCache) {
        // Caching happens before filtering, so the cache holds the type's full list and lists with
        // different leads can share it.
        Flowable<ChatConversations<Conversation>> stored = conversationsBuilder.getChatConversation(type)
                .doOnNext(cachedConversationRepository::setCachedChatConversations);
        if (fromCache) {
            // concatWith subscribes to the builder only after the cached read completes, so the
            // cached list comes first.
            stored = cachedConversationRepository.getCachedChatConversations().concatWith(stored);
        }
        if (observeCache) {
            // LATEST drops older update events when re-reads fall behind, and concatMap runs the
            // re-reads one at a time, keeping their results in event order.
            stored = stored.mergeWith(cachedConversationRepository.onCacheUpdated()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .concatMap(event -> cachedConversationRepository.getCachedChatConversations()));
        }
        return stored.map(conversations -> filter(conversations, lead));
    }


    public Flowable<Integer> conversationCountUpdate() {
        return conversationRepository.conversationCountUpdate();
    }

    /**
     * Recounts over kept rows only. Take three conversations: one unread and tagged, one with an
     * invite, one plain. An unread lead keeps one row, giving unread 1, important true and meeting
     * false. totalCount and totalDbCount are copied from the full list. An exception from the lead
     * becomes a stream error.
     */
    private static ChatConversations<Conversation> filter(ChatConversations<Conversation> all, Predicate<Conversation> lead) throws Exception {
        List<Conversation> kept = new ArrayList<>();
        int unread = 0;
        boolean important = false;
        boolean meeting = false;
        for (Conversation conversation : all.conversations) {
            if (lead.test(conversation)) {
                kept.add(conversation);
                unread += conversation.getUnreadMsgCount() > 0 ? 1 : 0;
                important |= conversation.getTag() != null && conversation.getTag() != com.solrarel.ragnarok.chat.model.ConversationLabel.DEFAULT;
                meeting |= conversation.getMeetingInvite() != null;
            }
        }
        return new ChatConversations<>(kept, all.totalCount, kept.size(), unread, all.totalDbCount, important, meeting);
    }
}
