package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.common.util.Signal;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.utils.Extras;

import j.d.h_2;
import j.d.q0.b;

/**
 * Mark-as-read, tag update and delete all identify the cached conversation through Extras, not
 * through a Conversation object.
 */
public interface CachedConversationRepository {

    h_2<ChatConversations<Conversation>> getCachedChatConversations();

    void setCachedChatConversations(ChatConversations<Conversation> conversations);

    void updateCachedMarkAsRead(Extras extras);

    void updateTagInCachedConversation(Extras extras);

    void deleteCachedConversation(Extras extras);

    b<Signal> onCacheUpdated();

}
