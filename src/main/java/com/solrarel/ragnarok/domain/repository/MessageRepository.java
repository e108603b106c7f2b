package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.common.util.Signal;
import com.solrarel.ragnarok.domain.entity.ChatStatus;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase;
import com.solrarel.ragnarok.domain.utils.UnreadToast;

import j.d.h_2;

import java.util.List;

public interface MessageRepository {

    h_2<UnreadToast> getUnreadCountWithPosition(String conversationId);

    h_2<String> getAutoReplyMessageId();

    h_2<Signal> getChatStatusUpdates();

    h_2<ChatStatus> getChatStatusUpdate(Conversation conversation);

    int getMessagePosition(String conversationId, String messageId);

    /**
     * The last message date is passed as a String, not a numeric timestamp.
     */
    h_2<List<Message>> getMessagesByConversation(String conversationId, String messageDateOfTheLastMessage);

    h_2<Integer> getUnreadMessagesFlowableCount();

    /**
     * Takes the same conversation id and message id pair as getMessageCount below.
     */
    int getUnreadMessageCount(String conversationId, String messageId);

    int getMessageCount(String conversationId, String messageId);

    Message getLatestMeetingMessage(String conversationId);

    Message getLatestOfferMessage(String conversationId);

    /**
     * Declares the checked Exception, so every caller must catch or propagate it. The boolean
     * result is a separate outcome from that failure path.
     */
    boolean sendMessage(SendMessageUseCase.Params params) throws Exception;

    void resendFailedMessage(String messageId);

    int messageUnReadCountBasedOnConversationList(List<Conversation> unreadConversationsDetails);

    int getMessageSuggestionLimit();

}
