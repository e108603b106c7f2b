/*
 * Decides whether a chat's active intervention should be removed, using the remove conditions in
 * its metadata from the message store, and keeps a per-chat record of intervention timestamps.
 * isExpired loads the chat's intervention, then checks the sent or the received rule depending on
 * the side, and in both cases also the time-based expiry rule. Each rule passes when the
 * conditions map is null; otherwise the keyed value is parsed as an integer, so a non-numeric
 * value throws NumberFormatException.
 */
package com.solrarel.ragnarok.chatprogress.helpers;

import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.core.data.entities.Intervention;
import com.solrarel.ragnarok.core.data.models.InterventionWithMetadata;

import java.util.HashMap;

public class InterventionManager {
    /**
     * Created lazily under the lock with double-checked locking; volatile makes the finished
     * object visible to other threads.
     */
    private static volatile InterventionManager instance = null;
    private static final Object lock = new Object();

    private HashMap<String, TimestampStore> timestampStores;

    private InterventionManager() {
        timestampStores = new HashMap<String, TimestampStore>();
    }

    public static InterventionManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new InterventionManager();
                }
            }
        }
        return instance;
    }

    public void recordTimestamp(String chatId, int interventionId, long timestamp) {
        TimestampStore store = timestampStores.get(chatId);
        // A chat seen for the first time gets a new store; the put below matters only in that
        // case.
        if (store == null) {
            store = new TimestampStore();
        }
        store.setTimestamp(interventionId, timestamp);
        this.timestampStores.put(chatId, store);
    }

    public HashMap<String, TimestampStore> getTimestampStores() {
        return timestampStores;
    }

    public boolean isExpired(String chatId, boolean isReceiver, long messageTime) {
        ChatLog.debug("chat_intervention: checking for Intervention Expiry rules");
        // With no intervention for the chat, nothing expires, whatever the message.
        InterventionWithMetadata interventionWithMetadata = ChatHelper.getInstance().getMessageStore().getInterventionWithMetadata(chatId);
        if (interventionWithMetadata == null || interventionWithMetadata.getIntervention() == null) {
            ChatLog.debug("chat_intervention: No Active Intervention Exists");
            return false;
        }
        HashMap<String, String> removeConditions = interventionWithMetadata.getInterventionMetadata().getRemoveConditions();
        if (isReceiver) {
            // A receiver checks message_received and a sender checks message_sent; either that
            // rule or the expiry rule is enough.
            return (isReceivedConditionMet(removeConditions, interventionWithMetadata.getIntervention(), messageTime)
                    || isExpiryConditionMet(removeConditions, interventionWithMetadata.getIntervention().getTimestamp()));
        } else {
            return (isSentConditionMet(removeConditions, interventionWithMetadata.getIntervention(), messageTime)
                    || isExpiryConditionMet(removeConditions, interventionWithMetadata.getIntervention().getTimestamp()));
        }
    }

    private boolean isSentConditionMet(HashMap<String, String> conditions, Intervention intervention, long messageTime) {
        // Needs a positive message_sent value and a message newer than the intervention; the value
        // is only compared with zero.
        return conditions == null
                || (conditions.containsKey("message_sent")
                && Integer.valueOf(conditions.get("message_sent")) > 0
                && isMessageAfterIntervention(intervention.getTimestamp(), messageTime));
    }

    private boolean isReceivedConditionMet(HashMap<String, String> conditions, Intervention intervention, long messageTime) {
        return conditions == null
                || (conditions.containsKey("message_received")
                && Integer.valueOf(conditions.get("message_received")) > 0
                && isMessageAfterIntervention(intervention.getTimestamp(), messageTime));
    }

    public boolean isExpiryConditionMet(HashMap<String, String> conditions, long interventionTimestamp) {
        return conditions == null
                || (conditions.containsKey("expiry_time")
                && isExpiredAfter(conditions.get("expiry_time"), interventionTimestamp));
    }

    private boolean isExpiredAfter(String expiryTime, long interventionTimestamp) {
        // Elapsed time is converted from milliseconds to whole seconds before the comparison: an
        // intervention at 1,000,000 ms with now at 1,065,000 ms gives 65 s, which exceeds an
        // expiry_time of 60 but not one of 65.
        return ((System.currentTimeMillis() - interventionTimestamp) / 1000 > Integer.valueOf(expiryTime));
    }

    private boolean isMessageAfterIntervention(long interventionTimestamp, long messageTimestamp) {
        // A message time of -1 counts as after the intervention; equal timestamps do not.
        return messageTimestamp == -1 || interventionTimestamp - messageTimestamp < 0;
    }
}
