/*
 * Declares message inserts, counts, paged and filtered reads, updates, deletes and read-marking,
 * plus RxJava Flowables that emit counts for an item and the messages of a conversation. As an
 * interface it fixes only the signatures: varargs type filters, a page index, a list of types for
 * filtered paging, and a long limit for markAsRead.
 */
package com.solrarel.ragnarok.persistence.dao;

import com.solrarel.ragnarok.core.data.entities.Message;

import java.util.List;

public interface MessageDao {
    int insert(Message message);

    int insertAll(List<Message> messages);

    int countByUuid(String uuid);

    int countByUuids(List<String> uuid);

    io.reactivex.Flowable<Integer> observeCount(long itemId);

    io.reactivex.Flowable<Integer> observeUnreadCount(long itemId);

    List<Message> getByConversation(String conversationUuid);

    int countByConversation(String uuid);

    Message getByUuid(String uuid);

    io.reactivex.Flowable<List<Message>> observeByConversation(String conversationUuid, String mediaExtra);

    List<Message> getPage(String conversationUuid, int page);

    List<Message> getPageFiltered(String conversationUuid, int page, List<Integer> types);

    /**
     * Varargs lets callers pass any number of type codes, including none; they arrive as an int
     * array.
     */
    List<Message> getByConversationAndTypes(String uuid, int... types);

    List<Message> getByTypes(int... types);

    List<Message> getAll();

    List<Message> getLatestByConversation(String uuid);

    void update(Message message);

    void updateAll(List<Message> messages);

    void deleteAll();

    void deleteByUuids(List<String> uuid);

    void markAsRead(String uuid, long limit);

    Message getFirstByConversation(String conversationUuid);

    int getUnreadMessageCount(String conversationUuid, String messageUuid);

    int countUnread(String conversationUuid);

    int getMessagePosition(String conversationUuid, String messageUuid);

    int getMessageCount(String conversationUuid,String messageUuid);

    Message getLatestOfferMessage(String conversationUuid);

    Message getLatestMeetingMessage(String conversationUuid);
}
