/*
 * Declares per-conversation message access: paged message streams, unread and total counts,
 * message positions, the latest meeting and offer messages, sending, resending and chat status
 * updates.
 */
package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.domain.entity.ChatStatus;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase;
import com.solrarel.ragnarok.domain.utils.UnreadToast;

import io.reactivex.Flowable;

import java.util.List;

public interface MessageRepository {

    Flowable<UnreadToast> getUnreadCountWithPosition(String conversationId);

    Flowable<String> getAutoReplyMessageId();

    Flowable<CacheUpdateEvent> getChatStatusUpdates();

    Flowable<ChatStatus> getChatStatusUpdate(Conversation conversation);

    int getMessagePosition(String conversationId, String messageId);

    /**
     * The page cursor is the last loaded message's date, passed as a String rather than a number,
     * and each page is emitted as a list.
     */
    Flowable<List<Message>> getMessagesByConversation(String conversationId, String messageDateOfTheLastMessage);

    Flowable<Integer> getUnreadMessagesFlowableCount();

    int getUnreadMessageCount(String conversationId, String messageId);

    int getMessageCount(String conversationId, String messageId);

    Message getLatestMeetingMessage(String conversationId);

    Message getLatestOfferMessage(String conversationId);

    /**
     * Only this member declares a checked Exception, and it also returns a boolean, so callers
     * must both handle thrown failures and check the result.
     */
    boolean sendMessage(SendMessageUseCase.Params params) throws Exception;

    void resendFailedMessage(String messageId);

    /**
     * Counts unread messages across a given list of conversations instead of a single conversation
     * id.
     */
    int messageUnReadCountBasedOnConversationList(List<Conversation> unreadConversationsDetails);

    int getMessageSuggestionLimit();

}
