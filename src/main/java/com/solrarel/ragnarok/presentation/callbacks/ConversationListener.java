package com.solrarel.ragnarok.presentation.callbacks;

import com.solrarel.ragnarok.domain.entity.Conversation;

/**
 * What can be done to one conversation row of the inbox, with the row's position.
 */
public interface ConversationListener {
    void onConversationFlagged(int position, Conversation conversation);

    void onConversationDeleted(int position, Conversation conversation);

    void onConversationBlocked(int position, Conversation conversation);

    void onConversationMarked(int position, Conversation conversation);

    void onConversationUpdated(int position, Conversation conversation);
}
