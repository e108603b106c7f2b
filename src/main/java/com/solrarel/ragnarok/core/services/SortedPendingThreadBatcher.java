/*
 * Sorts pending threads in place by their natural order and cuts them into consecutive batches of
 * at most eight, without regard to which ad each belongs to.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.core.entities.PendingThreadMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortedPendingThreadBatcher implements PendingThreadBatcher {

    @Override
    public List<List<PendingThreadMetadata>> splitIntoBatches(List<PendingThreadMetadata> pendingThreads) {
        ChatLog.debug(" SortedPendingThreads :: getPendingThreadsInBatches()");
        Collections.sort(pendingThreads);
        List<PendingThreadMetadata> batch = new ArrayList<>();
        List<List<PendingThreadMetadata>> batchList = new ArrayList<>();
        for (PendingThreadMetadata pendingThreadMetadata : pendingThreads) {
            // Example: nineteen threads give batches of 8, 8 and 3; the ninth thread closes the
            // first batch and starts the second. Empty input gives an empty list.
            if (batch.size() < 8) {
                batch.add(pendingThreadMetadata);
                continue;
            }
            batchList.add(batch);
            batch = new ArrayList<>();
            batch.add(pendingThreadMetadata);
        }

        if (!batch.isEmpty()) {
            batchList.add(batch);
        }
        return batchList;
    }
}
