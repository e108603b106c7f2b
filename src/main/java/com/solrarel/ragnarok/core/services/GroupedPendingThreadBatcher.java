/*
 * Splits pending threads into batches of at most eight, interleaving ads so one ad cannot fill a
 * batch while others wait. The list is sorted, then grouped by ad id in sorted order. The groups
 * are then visited round-robin: each visit takes up to four threads from an ad, and an ad drops
 * out once it is empty.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.core.entities.PendingThreadMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GroupedPendingThreadBatcher implements PendingThreadBatcher {

    @Override
    public List<List<PendingThreadMetadata>> splitIntoBatches(List<PendingThreadMetadata> pendingThreads) {
        ChatLog.debug(" SortedAndGroupedPendingThreads :: getPendingThreadsInBatches()");
        // Sorts the caller's list in place by the natural order of PendingThreadMetadata; that
        // order decides both the ad order and the thread order within each ad.
        Collections.sort(pendingThreads);
        // LinkedHashMap keeps ads in the order their first thread appears after sorting.
        Map<String, LinkedList<PendingThreadMetadata>> sortedThreads = new LinkedHashMap<>();
        for (PendingThreadMetadata threadMetadata : pendingThreads) {
            String adId = threadMetadata.getThreadMetadata().getAdId();
            if (sortedThreads.containsKey(adId)) {
                sortedThreads.get(adId).add(threadMetadata);
            } else {
                LinkedList<PendingThreadMetadata> threads = new LinkedList<>();
                threads.add(threadMetadata);
                sortedThreads.put(adId, threads);
            }
        }

        List<PendingThreadMetadata> batch = new ArrayList<>();
        List<List<PendingThreadMetadata>> batchList = new ArrayList<>();

        Iterator<Map.Entry<String, LinkedList<PendingThreadMetadata>>> iterator = sortedThreads.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LinkedList<PendingThreadMetadata>> entry = iterator.next();
            int threadsAddedForCurrentAd = 0;
            // At most four threads per ad per visit. Example: ad A with six threads and ad B with
            // two give A1–A4, then B1–B2, then on the next pass A5–A6, all in one batch of eight.
            for (Iterator<PendingThreadMetadata> threadIterator = entry.getValue().iterator();
                 threadIterator.hasNext() && threadsAddedForCurrentAd < 4; ) {

                threadsAddedForCurrentAd++;
                PendingThreadMetadata threadMetadata = threadIterator.next();
                if (batch.size() < 8) {
                    batch.add(threadMetadata);
                    threadIterator.remove();
                    // Removing the emptied ad through the outer iterator keeps it from being
                    // revisited and lets the map empty out, which ends the loop.
                    if (entry.getValue().size() == 0) {
                        iterator.remove();
                    }
                    continue;
                }
                batchList.add(batch);
                batch = new ArrayList<>();
                batch.add(threadMetadata);
                threadIterator.remove();
                if (entry.getValue().size() == 0) {
                    iterator.remove();
                }
            }
            // Restarting the iterator at the end of a pass makes the visits round-robin; once the
            // map is empty the while condition fails.
            if (!iterator.hasNext() && !sortedThreads.isEmpty()) {
                iterator = sortedThreads.entrySet().iterator();
            }
        }
        // The last, partly filled batch is kept; empty input gives an empty list.
        if (!batch.isEmpty()) {
            batchList.add(batch);
        }
        return batchList;
    }
}
