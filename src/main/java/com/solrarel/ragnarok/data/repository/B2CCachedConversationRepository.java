/*
 * Holds one in-memory ChatConversations snapshot and lets callers patch it by Extras keys: delete
 * a conversation, clear its unread count, or change its label. Each patch that finds its
 * conversation pushes CacheUpdateEvent.INSTANCE through a PublishSubject, so subscribers can
 * re-read the cache. Reading first recomputes the total unread count from the per-conversation
 * counts, then emits the snapshot. setCachedChatConversations replaces the snapshot as a whole,
 * and the patch methods need its conversations list to be non-null.
 */
package com.solrarel.ragnarok.data.repository;


import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.repository.CachedConversationRepository;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;

import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

public class B2CCachedConversationRepository implements CachedConversationRepository {
    /**
     * Starts as a freshly constructed ChatConversations. The methods below read and change it in
     * place, and only the setter replaces it.
     */
    private ChatConversations<Conversation> cachedChatConversations = new ChatConversations<>();
    /**
     * A PublishSubject delivers only events emitted after subscription, so a late subscriber
     * misses earlier updates.
     */
    PublishSubject<CacheUpdateEvent> cacheUpdate;

    public B2CCachedConversationRepository() {
        cacheUpdate = PublishSubject.create();
    }

    @Override
    public Flowable<ChatConversations<Conversation>> getCachedChatConversations() {
        // Totals are recomputed on every read, so unreadCount reflects any patches made since the
        // last set.
        updateCachedConversationUnreadCount();
        // Emits the cached object itself, so any later patch to it is visible to whoever holds the
        // emitted value.
        return Flowable.just(cachedChatConversations);
    }

    @Override
    public void setCachedChatConversations(ChatConversations<Conversation> chatConversations) {
        this.cachedChatConversations = chatConversations;
    }

    @Override
    public PublishSubject<CacheUpdateEvent> onCacheUpdated() {
        return cacheUpdate;
    }



    @Override
    public void deleteCachedConversation(Extras extras) {
        int conversationListSize = cachedChatConversations.conversations.size();
        // A missing or non-numeric item_id makes parseLong throw before any lookup, and "-1" skips
        // the search.
        long itemId = Long.parseLong(extras.getExtra("item_id"));
        String userId = extras.getExtra("user_id");
        if (itemId != -1 && userId != null) {
            int foundConversationIndex = -1;
            for (int i = 0; i < conversationListSize; i++) {
                Conversation conversation = cachedChatConversations.conversations.get(i);
                // There is no break, so when several conversations match, the last matching index
                // wins and only that one is removed. Profile ids are converted to the chat local
                // part before they are compared with user_id.
                if (conversation.getItemId() == itemId && getChatUserId(conversation.getProfile().getId()).equals(userId)) {
                    foundConversationIndex = i;
                }
            }
            // The event fires only when a conversation was actually removed.
            if (foundConversationIndex != -1) {
                cachedChatConversations.conversations.remove(foundConversationIndex);
                cacheUpdate.onNext(CacheUpdateEvent.INSTANCE);
            }
        }
    }

    @Override
    public void updateCachedMarkAsRead(Extras extras) {
        String conversationUuid = extras.getExtra("conversation_uuid");
        int conversationListSize = cachedChatConversations.conversations.size();

        for (int i = 0; i < conversationListSize; i++) {
            // Stops at the first conversation whose id equals conversation_uuid. If none matches,
            // nothing changes and no event is sent.
            if (cachedChatConversations.conversations.get(i).getId().equals(conversationUuid)) {
                cachedChatConversations.conversations.get(i).setUnreadMsgCount(0);
                cacheUpdate.onNext(CacheUpdateEvent.INSTANCE);
                return;
            }
        }
    }

    @Override
    public void updateTagInCachedConversation(Extras extras) {
        String conversationUuid = extras.getExtra("conversation_uuid");
        // A missing conversation_tag maps to value 0. For example "2" is parsed to 2 and passed to
        // ConversationLabel.fromValue.
        ConversationLabel tag = ConversationLabel.fromValue(extras.getExtra("conversation_tag") != null
                ? Integer.parseInt(extras.getExtra("conversation_tag")) : 0);
        int conversationListSize = cachedChatConversations.conversations.size();

        for (int i = 0; i < conversationListSize; i++) {
            if (cachedChatConversations.conversations.get(i).getId().equals(conversationUuid)) {
                cachedChatConversations.conversations.get(i).setTag(tag);
                cacheUpdate.onNext(CacheUpdateEvent.INSTANCE);
                return;
            }
        }
    }


    /**
     * Converts a profile id to the chat user id form used in deletion extras, through the host of
     * the ChatHelper singleton.
     */
    private String getChatUserId(String id) {
        ChatHelper chatHelper = ChatHelper.getInstance();
        return chatHelper.getHost().toXmppLocalPart(id);
    }


    /**
     * Sums the per-conversation unread counts. For example counts 2, 0 and 5 give unreadCount 7,
     * and an empty list gives 0.
     */
    private void updateCachedConversationUnreadCount() {
        int cachedConversationUnreadCount = 0;
        for (Conversation conversation : cachedChatConversations.conversations) {
            cachedConversationUnreadCount += conversation.getUnreadMsgCount();
        }

        cachedChatConversations.unreadCount = cachedConversationUnreadCount;
    }

}
