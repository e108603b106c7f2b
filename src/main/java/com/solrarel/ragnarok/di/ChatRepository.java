/*
 * Declares the chat data operations the app calls: reading ads and conversations, loading and
 * storing messages, sending messages with ad and profile context, saving extras, deleting threads
 * and managing blocked contacts. Conversations are keyed in several ways: string ids, a bare Jid,
 * or a Jid plus a numeric id.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.core.data.models.ChatAd;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.ReplyTo;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.entities.Extra;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

import java.util.List;

public interface ChatRepository {

    ChatAd getChatAd(String conversationId);

    Conversation getConversationById(String conversationId);

    int getMessageSuggestionLimit();

    List<Message> loadMessages(String conversationId);

    void resendFailedMessage(String id);

    void storeMessage(String conversationId, IMessage message);

    Conversation findConversation(Jid forBare, long conversationId);

    /**
     * The flag says whether a reply configuration exists; ChatRepositoryImpl records it on the
     * message as the "custom_reply" extra.
     */
    void sendCustomReply(String conversationId, String itemId, IMessage message, ReplyTo replyTo, boolean isReplyConfigAvailable);

    void updateMessageStatus(Message message);

    void saveExtra(Extra extra);

    void removeExtra(Extra extra);

    /**
     * Both extras are stored before sending, and their values supply the ad and profile data that
     * go with the message.
     */
    void sendMessageWithExtras(String chatId, String itemId, IMessage message, Extra adExtra, Extra profileExtra, ReplyTo replyTo, boolean isReplyConfigAvailable);

    void deleteThread(String id);

    /**
     * ChatRepositoryImpl still pushes pending thread deletions when the list is empty.
     */
    void deleteThreads(List<String> ids);

    void removeConversation(Jid fromBare);

    void clearMessages(String id);

    boolean hasConversation(Jid fromBare);

    void updateConversation(Jid fromBare);

    List<Message> fetchMessages(String id);

    boolean isBlocked(Jid jid);

    void block(Jid jid);

    void unblock(Jid jid);
}
