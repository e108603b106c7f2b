/*
 * Wraps the message DAO from ChatDatabase and converts rows to and from core Message objects
 * through ModelMapper. Callers see storage entities only in updateMessages and getMessagesByTypes.
 * notifySystemTip and saveMessages first ask the ad repository for each message's item before
 * writing. The read-modify-write helpers fetch one row, change a field, write it back with insert,
 * then report the change to the analytics tracker. The reactive reads return RxJava Flowables that
 * re-map every emitted list.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.chat.facade.ModelMapper;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.models.Suggestions;
import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip;
import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.persistence.dao.MessageDao;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

public class ChatMessageRepository {
    /**
     * Obtained once from the database in the constructor and used by every method.
     */
    private MessageDao messageDao;
    /**
     * Asked for the ad of each message's item id before the writes in notifySystemTip and
     * saveMessages; the return value is not read.
     */
    private AdRepository itemTracker;
    /**
     * Receives analytics events after suggestions or system tips are written.
     */
    private AnalyticsTracker notificationSender;

    public ChatMessageRepository(
            ChatDatabase chatDatabase,
            AdRepository itemTracker,
            AnalyticsTracker notificationSender,
            FeatureExperiments eventTracker) {
        this.messageDao = chatDatabase.messageDao();
        this.itemTracker = itemTracker;
        this.notificationSender = notificationSender;
    }

    /**
     * Converts the item id to a string to request its ad, then updates the stored row with the
     * mapped message.
     */
    public void notifySystemTip(Message message) {
        itemTracker.getAd(String.valueOf(message.getItemId()));
        messageDao.update(ModelMapper.toDataMessage(message));
    }

    public int insertMessage(Message message) {
       return messageDao.insert(ModelMapper.toDataMessage(message));
    }

    /**
     * Calls the ad repository once per message, duplicate item ids included, then makes a single
     * batched updateAll with every mapped message.
     */
    public void saveMessages(List<Message> messages) {
        for (Message message : messages) {
            itemTracker.getAd(String.valueOf(message.getItemId()));
        }

        messageDao.updateAll(ModelMapper.toDataMessages(messages));
    }

    /**
     * Takes storage entities directly, with no mapping, and passes them to insertAll.
     */
    public int updateMessages(List<com.solrarel.ragnarok.core.data.entities.Message> messages) {
        return messageDao.insertAll(messages);
    }

    /**
     * Looks the id up through getFirstByConversation; a missing row maps to null.
     */
    public Message getMessage(String uuid) {
        return ModelMapper.toCoreMessage(messageDao.getFirstByConversation(uuid));
    }

    /**
     * Returns a two-element array: index 0 from countByUuid and index 1 from countByConversation,
     * both for the same id.
     */
    public int[] getMessageCounts(String conversationId) {
        return new int[]{messageDao.countByUuid(conversationId), messageDao.countByConversation(conversationId)};
    }

    public List<Message> getMessagesByConversation(String conversationUuid) {
        return ModelMapper.toCoreMessages(messageDao.getByConversation(conversationUuid));
    }

    public List<Message> getPendingMessages(String conversation) {
        return ModelMapper.toCoreMessages(messageDao.getLatestByConversation(conversation));
    }

    /**
     * Read-modify-write: sets the suggestion-used flag and writes the whole row back with insert.
     * Nothing happens if no row is found.
     */
    public void markSuggestionUsed(String uuid) {
        com.solrarel.ragnarok.core.data.entities.Message message = messageDao.getFirstByConversation(uuid);
        if (message != null) {
            message.setSuggestionUsed(true);
            messageDao.insert(message);
        }
    }

    public int getMessagePosition(String uuid, String item) {
        return messageDao.getMessagePosition(uuid, item);
    }

    public List<Message> getAllMessages() {
        return ModelMapper.toCoreMessages(messageDao.getAll());
    }

    public List<Message> getTextMessages() {
        return ModelMapper.toCoreMessages(messageDao.getByTypes(new int[]{1}));
    }

    public List<Message> getMessagesPage(String conversationUuid, int pageSize) {
        return ModelMapper.toCoreMessages(messageDao.getPage(conversationUuid, pageSize));
    }

    /**
     * The user Jid is reduced to its bare form before the query, so its resource does not affect
     * the count.
     */
    public int getUnreadMessageCount(String conversationId, Jid user) {
        return messageDao.getUnreadMessageCount(conversationId, user.toBareJid().toString());
    }

    public Message getLatestOffer(String conversationId) {
        return ModelMapper.toCoreMessage(messageDao.getLatestOfferMessage(conversationId));
    }

    /**
     * Passes the time to the DAO's markAsRead for that uuid.
     */
    public void updateMessageTimestamp(String uuid, long time) {
        messageDao.markAsRead(uuid, time);
    }

    public List<Message> getImageMessages() {
        return ModelMapper.toCoreMessages(messageDao.getByTypes(new int[]{3}));
    }

    /**
     * Restricts the page to the type codes returned by SystemMessage.getSystemMessageTypes().
     */
    public List<Message> getSystemMessagesPage(String uuid, int pageSize) {
        return ModelMapper.toCoreMessages(messageDao.getPageFiltered(uuid, pageSize, SystemMessage.getSystemMessageTypes()));
    }

    public List<Message> getOfferMessages() {
        return ModelMapper.toCoreMessages(messageDao.getByTypes(new int[]{5}));
    }

    public int getMessageCount(String conversationUuid, String itemId) {
        return messageDao.getMessageCount(conversationUuid, itemId);
    }

    public Message getMessageById(String messageId) {
        return ModelMapper.toCoreMessage(messageDao.getFirstByConversation(messageId));
    }

    /**
     * Each emitted list of rows is converted with toCoreMessages, so subscribers get new core
     * objects on every emission; the user Jid is reduced to its bare form.
     */
    public Flowable<List<Message>> observeMessages(String conversationUuid, Jid userDetails) {
        return messageDao.observeByConversation(conversationUuid, userDetails.toBareJid().toString())
        .map(new Function<List<com.solrarel.ragnarok.core.data.entities.Message>, List<Message>>() {
            @Override
            public List<Message> apply(List<com.solrarel.ragnarok.core.data.entities.Message> t) {
                return ModelMapper.toCoreMessages(t);
            }
        });
    }

    public int getMessageCountByIds(List<String> messages) {
        return messageDao.countByUuids(messages);
    }

    public List<com.solrarel.ragnarok.core.data.entities.Message> getMessagesByTypes(String conversationUuid, int type) {
        return messageDao.getByConversationAndTypes(conversationUuid, new int[]{type});
    }

    /**
     * The cutoff is the wall-clock time at the moment this method is called and stays fixed for
     * the life of the returned Flowable; call the method again to get a later cutoff.
     */
    public Flowable<Integer> observeUnreadCount() {
        return messageDao.observeCount(System.currentTimeMillis());
    }

    /**
     * Same as observeUnreadCount, but the caller chooses the cutoff.
     */
    public Flowable<Integer> observeCountSince(long lockOnTime) {
        return messageDao.observeUnreadCount(lockOnTime);
    }

    public Message getLatestMeetingMessage(String conversationUuid) {
        return ModelMapper.toCoreMessage(messageDao.getLatestMeetingMessage(conversationUuid));
    }

    public void deleteMessages(List<String> deletableMessages) {
        messageDao.deleteByUuids(deletableMessages);
    }

    public void clearMessages() {
        messageDao.deleteAll();
    }

    public int countConversationMessages(String conversationUuid) {
        return messageDao.countUnread(conversationUuid);
    }

    /**
     * If the row exists, stores the suggestions, writes the row back, then tracks a load event
     * with the suggestion count. Nothing is tracked when no row matches. suggestions and its inner
     * list must be non-null.
     */
    public void updateSuggestions(String conversationId, Suggestions suggestions) {
        com.solrarel.ragnarok.core.data.entities.Message message = messageDao.getFirstByConversation(conversationId);
        if (message != null) {
            message.setSuggestions(suggestions);
            messageDao.insert(message);
            notifySuggestions(suggestions, message);
        }
    }

    /**
     * Same pattern as updateSuggestions, applied to the system tip. The tip must be non-null
     * because the tracking call reads its id.
     */
    public void updateSystemMessageTip(String bBConversationdId, SystemMessageTip systemMessageTip) {
        com.solrarel.ragnarok.core.data.entities.Message message = messageDao.getFirstByConversation(bBConversationdId);
        if (message != null) {
            message.setSystemMessageTip(systemMessageTip);
            messageDao.insert(message);
            sendSystemTipNotification(message);
        }
    }

    /**
     * Reports the counterpart with its domain suffix stripped by ChatIds, the message uuid and the
     * tip id.
     */
    private void sendSystemTipNotification(com.solrarel.ragnarok.core.data.entities.Message message) {
        notificationSender.trackContextualTipsLoad(
                ChatIds.stripDomainSuffix(message.getCounterpart()),
                message.getUuid(),
                message.getSystemMessageTip().getId());
    }

    /**
     * Reports the message uuid, the number of suggestions and the stripped counterpart, in that
     * argument order, which differs from the order in sendSystemTipNotification.
     */
    private void notifySuggestions(Suggestions suggestions, com.solrarel.ragnarok.core.data.entities.Message message) {
        notificationSender.trackSrReplyLoad(
                message.getUuid(),
                suggestions.getSuggestions().size(),
                ChatIds.stripDomainSuffix(message.getCounterpart()));
    }
}
