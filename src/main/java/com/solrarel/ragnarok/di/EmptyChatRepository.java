/*
 * Implements ChatRepository with no behaviour: each query returns null, 0 or false, and each
 * command returns without doing anything. Nothing is stored, sent, deleted or blocked.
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

public class EmptyChatRepository implements ChatRepository {
    @Override
    public ChatAd getChatAd(String conversationId) {
        // Callers get null for ads, conversations and message lists, so code using this repository
        // must check for null before using any result.
        return null;
    }

    @Override
    public Conversation getConversationById(String conversationId) {
        return null;
    }

    @Override
    public int getMessageSuggestionLimit() {
        // A suggestion limit of 0 is returned.
        return 0;
    }

    @Override
    public List<Message> loadMessages(String conversationId) {
        // Returns null, not an empty list; fetchMessages does the same.
        return null;
    }

    @Override
    public void resendFailedMessage(String id) {

    }

    @Override
    public void storeMessage(String conversationId, IMessage message) {

    }

    @Override
    public Conversation findConversation(Jid forBare, long conversationId) {
        return null;
    }

    @Override
    public void sendCustomReply(String chatId,String itemId,IMessage message,ReplyTo replyTo,boolean customReplyConfig) {

    }

    @Override
    public void updateMessageStatus(Message message) {

    }

    @Override
    public void saveExtra(Extra extra) {

    }

    @Override
    public void removeExtra(Extra extra) {

    }

    @Override
    public void sendMessageWithExtras(String chatId,String itemId,IMessage message,Extra adExtra,Extra profileExtra,ReplyTo replyTo,boolean isReplyConfigAvailable) {

    }

    @Override
    public void deleteThread(String id) {

    }

    @Override
    public void deleteThreads(List<String> ids) {

    }

    @Override
    public void removeConversation(Jid fromBare) {

    }

    @Override
    public void clearMessages(String id) {

    }

    @Override
    public boolean hasConversation(Jid fromBare) {
        // Each Jid is reported as having no conversation and, below, as not blocked, whatever
        // block was called with.
        return false;
    }

    @Override
    public void updateConversation(Jid fromBare) {

    }

    @Override
    public List<Message> fetchMessages(String id) {
        return null;
    }

    @Override
    public boolean isBlocked(Jid jid) {
        return false;
    }

    @Override
    public void block(Jid jid) {

    }

    @Override
    public void unblock(Jid jid) {

    }
}
