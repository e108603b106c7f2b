package com.solrarel.ragnarok.chat.callbacks;

import com.solrarel.ragnarok.domain.entity.Conversation;

/**
 * A conversation row's quick actions, each giving the row position and its conversation.
 */
public interface ConversationActionListener {
    void onMarkAsRead(int position, Conversation conversation);
    void onMarkImportant(int position, Conversation conversation);
    void onDeleteConversation(int position, Conversation conversation);
    void onAdSelectionRequested(int position, Conversation conversation);
}
