/*
 * Stores interventions through the DAO and decides, per conversation, whether an arriving one is
 * saved, replaces the current one or is dropped, with the host's isValidIntervention as the last
 * check. Rows are removed when InterventionManager reports them expired after a sent or received
 * message, when they turn out expired while being observed, or on explicit delete calls. Messages
 * synced from the archive are first buffered as timestamps by onMamMessageSynced and are only
 * checked for expiry when onMamSyncFinished replays them. Each delete path except deleteAll tells
 * the host through onInterventionsInvalidated before removing rows.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.chat.model.ScreenRegistry;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.persistence.dao.InterventionDao;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chatprogress.helpers.InterventionManager;
import com.solrarel.ragnarok.chatprogress.helpers.TimestampStore;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.Intervention;
import com.solrarel.ragnarok.core.data.entities.InterventionMetadata;
import com.solrarel.ragnarok.core.data.models.InterventionWithMetadata;
import com.solrarel.ragnarok.core.entities.Conversation;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InterventionRepository2 {

    private InterventionDao dao;
    private InterventionMetadataRepository metadataStore;

    public InterventionRepository2(ChatDatabase database, InterventionMetadataRepository metadataStore) {
        // Only the intervention DAO is kept from the database.
        dao = database.interventionDao();
        this.metadataStore = metadataStore;
    }

    /**
     * Filters by conversation, item id and the constant of the screen type.
     */
    public Flowable<List<InterventionWithMetadata>> observeInterventions(String conversationUuid, String itemId, ScreenRegistry.ScreenType screenType) {
        return dao.getByConversationAndType(conversationUuid, itemId, screenType.getConstant());
    }

    public Intervention getIntervention(String conversationUuid) {
        return dao.getByConversationUuid(conversationUuid);
    }

    public InterventionWithMetadata getInterventionWithMetadata(String conversationUuid) {
        return dao.getWithMetadata(conversationUuid);
    }

    /**
     * Unlike observeInterventions, this stream is not limited to one conversation or item.
     */
    public Flowable<List<InterventionWithMetadata>> observeInterventionsByType(ScreenRegistry.ScreenType screenType) {
        return dao.observeByType(screenType.getConstant());
    }

    /**
     * Returns null rather than an empty list for a null or empty id list, so callers must check
     * for null.
     */
    public List<InterventionWithMetadata> getInterventionsWithMetadata(List<String> interventionUuids) {
        if (interventionUuids != null && !interventionUuids.isEmpty()) {
            return dao.getMetadataByUuids(interventionUuids);
        } else return null;
    }

    /**
     * Only one intervention is kept per conversation. A newcomer replaces the current one when it
     * has no metadata, the current one has none, or it has a smaller priority value. With equal
     * values the current one stays.
     */
    public void onInterventionReceived(Conversation conversation, Intervention intervention) {
        ChatLog.debug("chat_intervention: onInterventionRecieved(), details: id: " + intervention.getInterventionMetaDataId() +
                ", counterpartId: " + intervention.getCounterpartId() + ", itemId: " + intervention.getItemId());
        // Looks up by conversation, so a second intervention for the same conversation goes down
        // the comparison branch below.
        Intervention activeIntervention = getIntervention(conversation.getUuid());
        if (activeIntervention == null) {
            // The metadata may be null here; the host still decides whether the pair is valid.
            InterventionMetadata interventionMetadata = metadataStore.getIntervention(intervention.getInterventionMetaDataId());
            InterventionWithMetadata interventionWithMetadata = new InterventionWithMetadata(intervention, interventionMetadata);
            if (ChatHelper.getInstance().getHost().isValidIntervention(interventionWithMetadata)) {
                ChatLog.debug("chat_intervention: No Active intervention present for this counterpartId, so Saving Recieved Intervention to db");
                // The row is inserted before the host's onInterventionReceived runs.
                dao.insert(intervention);
                // notifyIfNeeded reads the newcomer's metadata again by id.
                notifyIfNeeded(intervention.getInterventionMetaDataId(), conversation.getUuid());
                ChatHelper.getInstance().getHost().onInterventionReceived(conversation.getUuid(), interventionWithMetadata);
            } else {
                ChatLog.debug("chat_intervention: Intervention cannot be Handled, " + intervention);
            }
        } else {
            // Both metadata ids are fetched in one lookup, as strings, into a map keyed by integer
            // id. Example: a newcomer with id 7 and priority 1 against an active id 3 with
            // priority 2 gives 1 < 2, so the newcomer replaces it.
            String[] idsString = {String.valueOf(intervention.getInterventionMetaDataId()),
                    String.valueOf(activeIntervention.getInterventionMetaDataId())};
            HashMap<Integer, InterventionMetadata> idAndMetadata = metadataStore.getInterventionsById(idsString);
            // A missing metadata entry on either side short-circuits to replacement before any
            // getPriority call, so no priority is read from a null entry.
            if ((idAndMetadata.get(intervention.getInterventionMetaDataId())) == null
                    || idAndMetadata.get(activeIntervention.getInterventionMetaDataId()) == null
                    || (idAndMetadata.get(intervention.getInterventionMetaDataId()).getPriority() < idAndMetadata.get(activeIntervention.getInterventionMetaDataId()).getPriority())) {
                InterventionWithMetadata interventionWithMetadata = new InterventionWithMetadata(intervention, idAndMetadata.get(intervention.getInterventionMetaDataId()));
                if (ChatHelper.getInstance().getHost().isValidIntervention(interventionWithMetadata)) {
                    ChatLog.debug("chat_intervention: Active Intervention with lesser priority exists for this counterpartId,so saving the intervention recieved.");
                    // The old row is removed by its own uuid, and the host is told about its
                    // conversation, before the new row is inserted.
                    deleteIntervention(activeIntervention.getUuid());
                    dao.insert(intervention);
                    notifyIfNeeded(intervention.getInterventionMetaDataId(), conversation.getUuid());
                    ChatHelper.getInstance().getHost().onInterventionReceived(conversation.getUuid(), interventionWithMetadata);
                }
                else {
                    ChatLog.debug("chat_intervention: Intervention cannot be Handled, " + intervention);
                }
            } else {
                ChatLog.debug("chat_intervention: Active Intervention with higher priority already exists for this counterpasrtId,so ignoring the intervention recieved.");
            }
        }
    }

    /**
     * Watches only chat-list interventions. Each emitted list is split into active rows, which are
     * returned, and expired ones, whose conversations are deleted as a side effect of the mapping.
     */
    public Flowable<List<InterventionWithMetadata>> observeActiveInterventions() {
        return dao.getByType(ScreenRegistry.ScreenType.CHAT_LIST.getConstant()).map(interventions -> {
                    List<String> expiredConversations = new ArrayList<>(interventions.size());
                    List<InterventionWithMetadata> activeInterventions = new ArrayList<>(interventions.size());
                    for (InterventionWithMetadata interventionWithMetadata : interventions) {
                        if (interventionWithMetadata.isExpired()) {
                            // Collects the conversation id, not the intervention uuid, so the
                            // deletion removes every row of that conversation.
                            expiredConversations.add(interventionWithMetadata.getIntervention().getConversationId());
                        } else {
                            activeInterventions.add(interventionWithMetadata);
                        }
                    }
                    // Does nothing when no row has expired, because deleteInterventions ignores
                    // an empty list.
                    deleteInterventions(expiredConversations);
                    return activeInterventions;
                }
        );
    }

    /**
     * Passes isReceived false, so InterventionManager judges expiry as for an outgoing message.
     */
    public void onMessageSent2(String conversationUuid, long messageTimestampInMillis) {
        ChatLog.debug("chat_intervention: onMessageSent(), details: conversationUuid: " + conversationUuid);
        expireIfNeeded(conversationUuid, false, messageTimestampInMillis);
    }

    public void onMamSyncFinished() {
        ChatLog.debug("chat_intervention: onMAMSyncFinished()");
        // Walks InterventionManager's buffered timestamps per conversation; each entry is removed
        // through the iterator after its replay, so each buffered sync is handled once.
        Iterator<Map.Entry<String, TimestampStore>> iterator = InterventionManager.getInstance().getTimestampStores().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, TimestampStore> entry = iterator.next();
            String conversationId = entry.getKey();
            TimestampStore timestampStore = entry.getValue();
            Map<Integer, Long> timestamps = timestampStore.getTimestamps();
            // Statuses other than the two below are skipped without action, but their conversation
            // entry is still removed.
            for (int mamStatus : timestamps.keySet()) {
                // MAM status 0 is handled as a received message, 2 as a sent one
                switch (mamStatus) {
                    case 0: {
                        onMessageReceived(conversationId, timestampStore.getTimestamp(mamStatus));
                        break;
                    }
                    case 2: {
                        onMessageSent2(conversationId, timestampStore.getTimestamp(mamStatus));
                        break;
                    }
                }
            }
            iterator.remove();
        }
    }

    private void notifyIfNeeded(int interventionMetaDataId, String conversationUuid) {
        InterventionMetadata interventionMetadata = metadataStore.getIntervention(interventionMetaDataId);
        if (interventionMetadata != null) {
            interventionMetadata.isNotification();
        }
    }

    /**
     * Only buffers the timestamp; no expiry check happens until onMamSyncFinished.
     */
    public void onMamMessageSynced(String conversationUuid, int mamMsgStatus, long messageTimestampInMillis) {
        ChatLog.debug("chat_intervention: onMsgSyncedFromMAM(), details: conversationUuid: " + conversationUuid + ", MAMmsgStatus: " + mamMsgStatus);
        InterventionManager.getInstance().recordTimestamp(conversationUuid, mamMsgStatus, messageTimestampInMillis);
    }

    /**
     * Passes isReceived true to the shared expiry check.
     */
    public void onMessageReceived(String conversationUuid, long messageTimestampInMillis) {
        ChatLog.debug("chat_intervention: onMessageRecieved(), details: conversationUuid: " + conversationUuid);
        expireIfNeeded(conversationUuid, true, messageTimestampInMillis);
    }

    /**
     * A null or empty list does nothing; otherwise the host learns of all the conversations at
     * once, before their rows are deleted.
     */
    public void deleteInterventions(List<String> conversationUuids) {
        if (conversationUuids != null && !conversationUuids.isEmpty()) {
            ChatLog.debug("chat_intervention: deleteInterventions(), details: conversationUuids: " + Arrays.toString(conversationUuids.toArray()));
            ChatHelper.getInstance().getHost().onInterventionsInvalidated(conversationUuids);
            dao.deleteByConversationUuids(conversationUuids);
        }
    }

    /**
     * The row is fetched first to learn its conversation id for the host; an unknown uuid returns
     * without telling the host or deleting anything.
     */
    public void deleteIntervention(String interventionUuid) {
        ChatLog.debug("chat_intervention: deleteInterventions(), details: id: " + interventionUuid);
        Intervention intervention = dao.getByUuid(interventionUuid);
        if (intervention != null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(intervention.getConversationId());
            ChatHelper.getInstance().getHost().onInterventionsInvalidated(list);
            dao.deleteByUuid(interventionUuid);
        }
    }

    /**
     * InterventionManager decides from the conversation, the message direction and the timestamp;
     * when it reports expiry, the host is notified and every row of that conversation is deleted.
     */
    private void expireIfNeeded(String conversationUuid, boolean isReceived, long messageTimestampInMillis) {
        if (InterventionManager.getInstance().isExpired(conversationUuid, isReceived, messageTimestampInMillis)) {
            ArrayList<String> conversationUuids = new ArrayList<>();
            conversationUuids.add(conversationUuid);
            ChatLog.debug("chat_intervention: Intervention for conversationUuid: " + conversationUuid + " expired, so deleting from db.");
            ChatHelper.getInstance().getHost().onInterventionsInvalidated(conversationUuids);
            dao.deleteByConversationUuid(conversationUuid);
        }
    }

    /**
     * Loads the rows whose uuids are the map's keys, sets each row's seen status from the map and
     * writes them back with insertAll; keys without a row are ignored.
     */
    public void updateSeenStatus(Map<String, Integer> statusMap) {
        if (statusMap != null && !statusMap.isEmpty()) {
            List<Intervention> interventions = dao.getByUuids(new ArrayList<>(statusMap.keySet()));
            if (interventions != null) {
                for (Intervention intervention : interventions) {
                    intervention.setSeenAtStatus(statusMap.get(intervention.getUuid()));
                }
            }
            dao.insertAll(interventions);
        }
    }

    /**
     * Removes every row without calling onInterventionsInvalidated.
     */
    public void deleteAll(){
        ChatLog.debug("chat_interventionDeleting!!! all active Intervetions");
        dao.deleteAll();
    }
}
