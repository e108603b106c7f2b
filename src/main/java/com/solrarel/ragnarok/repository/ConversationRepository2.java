/*
 * Maps conversations between the core Conversation type and stored data rows through ModelMapper,
 * on top of the ConversationDao taken from the ChatDatabase. Reads come in three forms: Flowable
 * streams that re-map every emitted list, one-off lookups by uuid, contact or item, and counts.
 * Contact lookups reduce the Jid to its bare form first, so conversations match on the account and
 * not on the resource. Writes map each core conversation to a data row before handing it to the
 * DAO.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.chat.facade.ModelMapper;
import com.solrarel.ragnarok.persistence.dao.ConversationDao;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.models.ConversationWithMessage;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConversationRepository2 {

    private ConversationDao conversationDao;

    public ConversationRepository2(ChatDatabase database) {
        this.conversationDao = database.conversationDao();
    }

    /**
     * The id array is wrapped as a fixed-size list view for the DAO. Each emitted list of
     * conversation-with-message rows is mapped into a new list of core conversations, so this
     * stream emits again whenever the DAO stream does.
     */
    public Flowable<List<Conversation>> searchConversations(String[] ids, long itemId) {
        return conversationDao.searchConversations(Arrays.asList(ids), itemId)
                .map(list -> {
                    List<Conversation> conversations = new ArrayList<>();
                    for (ConversationWithMessage conversation : list) {
                        conversations.add(ModelMapper.toConversationFromMessage(conversation));
                    }
                    return conversations;
                });
    }

    public void updateConversation(Conversation conversation) {
        conversationDao.update(ModelMapper.toDataConversation(conversation));
    }

    /**
     * Uses the same per-emission mapping as searchConversations, filtered only by item id.
     */
    public Flowable<List<Conversation>> observeConversations(long itemId) {
        return conversationDao.observeConversationsWithMessages(itemId)
                .map(list -> {
                    List<Conversation> conversations = new ArrayList<>();
                    for (ConversationWithMessage conversation : list) {
                        conversations.add(ModelMapper.toConversationFromMessage(conversation));
                    }
                    return conversations;
                });
    }

    /**
     * The bare Jid string and the ad id select one row joined with its extras, which ModelMapper
     * turns into a core conversation.
     */
    public Conversation getConversation(Jid counterPartJid, long adId) {
        return ModelMapper.toConversationFromExtras(conversationDao.getWithExtras(counterPartJid.toBareJid().toString(), adId));
    }

    public Conversation findConversation(String uuid) {
        return ModelMapper.toCoreConversation(conversationDao.getByUuid2(uuid));
    }

    public List<Conversation> getActiveConversations() {
        List<com.solrarel.ragnarok.core.data.entities.Conversation> conversations = conversationDao.getByItemId(System.currentTimeMillis());
        List<Conversation> activeConversations = new ArrayList<>();
        for (com.solrarel.ragnarok.core.data.entities.Conversation conversation : conversations) {
            activeConversations.add(ModelMapper.toCoreConversation(conversation));
        }
        return activeConversations;
    }

    public void updateConversationTime(Jid counterPartJid, long itemId) {
        conversationDao.countByContactAndItem(counterPartJid.toBareJid().toString(), itemId);
    }

    /**
     * A null or empty input makes no DAO call, because updateAll runs only when at least one
     * conversation was mapped; for example, null gives an empty list and no update.
     */
    public void saveConversations(List<Conversation> conversations) {
        List<com.solrarel.ragnarok.core.data.entities.Conversation> coreConversations = new ArrayList<>();
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                coreConversations.add(ModelMapper.toDataConversation(conversation));
            }
        }
        if (!coreConversations.isEmpty()) {
            conversationDao.updateAll(coreConversations);
        }
    }

    public void deleteConversations(List<String> uuids) {
        conversationDao.countByUuids(uuids);
    }

    public void deleteConversationsByJid(Jid jid) {
        conversationDao.getByUuid(jid.toBareJid().toString());
    }

    public void insertConversation(Conversation conversation) {
        conversationDao.insert(ModelMapper.toDataConversation(conversation));
    }

    /**
     * Emits Optional.empty() when the DAO list is empty, so subscribers still get a value before
     * any conversation exists. Otherwise it wraps only the first row, and any later rows in the
     * same list are ignored.
     */
    public Flowable<Optional<Conversation>> observeConversation(Jid counterPartJid, long adId) {
        return conversationDao.observeByContactAndItem(counterPartJid.toBareJid().toString(), adId)
                .map(list -> {
                    if (list.isEmpty()) {
                        return Optional.empty();
                    } else {
                        return Optional.of(ModelMapper.toConversationFromMessage(list.get(0)));
                    }
                });
    }

    public void clear() {
        conversationDao.deleteAll();
    }

    public int countConversations(long ropId) {
        return conversationDao.countByItemId(ropId);
    }

    /**
     * The DAO's rows with extras for the ad id are mapped as one whole list by ModelMapper.
     */
    public List<Conversation> getConversationsForAd(long adId) {
        return ModelMapper.toConversationsFromExtras(conversationDao.getExtrasByItemId(adId));
    }

    /**
     * A null DAO result yields an empty list, so callers never receive null from here.
     */
    public List<Conversation> getConversationsByJid(Jid jid) {
        List<com.solrarel.ragnarok.core.data.entities.Conversation> conversations = conversationDao.getByContact(jid.toBareJid().toString());
        List<Conversation> coreConversations = new ArrayList<>();
        if (conversations != null) {
            for (com.solrarel.ragnarok.core.data.entities.Conversation conversation :
                    conversations) {
                coreConversations.add(ModelMapper.toCoreConversation(conversation));
            }
        }
        return coreConversations;
    }
    
    /**
     * Passes the DAO's count stream through unchanged.
     */
    public Flowable<Integer> observeUnreadCount() {
        return conversationDao.observeCount();
    }
}
