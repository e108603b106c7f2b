package com.solrarel.ragnarok.a0.chat.callbacks;

import com.solrarel.ragnarok.domain.entity.Conversation;

/**
 * Row callbacks for a conversation list, each giving the row position and its conversation.
 */
public interface ConversationActionListener {
    void onConversationClicked(int position, Conversation conversation);
    void onConversationLongClicked(int position, Conversation conversation);
    void onConversationSwiped(int position, Conversation conversation);
    void onConversationMoved(int position, Conversation conversation);
}
