/*
 * Contract for the inbox stream of one conversation type; ConversationsBuilderImpl rebuilds the
 * list on each repository emission.
 */
package com.solrarel.ragnarok.domain.utils.conversation;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.Flowable;

public interface ConversationsBuilder {

    Flowable<ChatConversations<Conversation>> getChatConversation(Constants.Conversation.ConversationType type);
}
