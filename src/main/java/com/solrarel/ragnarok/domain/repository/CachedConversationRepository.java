/*
 * Declares an in-memory conversation cache. A Flowable reads the cached ChatConversations and a
 * setter replaces them. Extras-driven calls update read state, tags and deletions, and a
 * PublishSubject reports each CacheUpdateEvent.
 */
package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.utils.Extras;

import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

public interface CachedConversationRepository {

    Flowable<ChatConversations<Conversation>> getCachedChatConversations();

    void setCachedChatConversations(ChatConversations<Conversation> conversations);

    void updateCachedMarkAsRead(Extras extras);

    void updateTagInCachedConversation(Extras extras);

    void deleteCachedConversation(Extras extras);

    PublishSubject<CacheUpdateEvent> onCacheUpdated();

}
