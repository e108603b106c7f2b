/*
 * Contract for splitting pending thread metadata into an ordered list of batches, implemented by
 * the sorted and grouped batchers.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.core.entities.PendingThreadMetadata;

import java.util.List;

public interface PendingThreadBatcher {

    List<List<PendingThreadMetadata>> splitIntoBatches(List<PendingThreadMetadata> pendingThreads);
}
