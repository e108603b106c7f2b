/*
 * Pages through chat thread metadata, starting either from a timestamp or from a page token. Both
 * getters send the fixed string "3" and turn a null data list into an empty one. They then sort
 * the list by ThreadMetadata's natural order and pair it with the response's next-page token, so a
 * caller can feed that token into getThreadsWithPageToken.
 */
package com.solrarel.ragnarok.core.network.services;

import androidx.core.util.Pair;

import com.solrarel.ragnarok.core.entities.ThreadMetadata;
import com.solrarel.ragnarok.core.network.contracts.ThreadApi;
import com.solrarel.ragnarok.core.network.request.ThreadTagRequest;
import com.solrarel.ragnarok.core.network.responses.ThreadTagResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThreadsService {
    private ThreadApi mThreadsApi;

    public ThreadsService(ThreadApi threadsApi) {
        this.mThreadsApi = threadsApi;
    }

    /**
     * Starts a listing from a timestamp; the second element of the emitted Pair is the token to
     * pass to getThreadsWithPageToken.
     */
    public Flowable<Pair<List<ThreadMetadata>, String>> getThreadsWithLastTimestamp(long lastThreadTimestamp) {
        return mThreadsApi.getThreadsWithLastTimestamp("3", lastThreadTimestamp)
                .map(response -> {
                    List<ThreadMetadata> threadMetadataList;
                    if (response.getData() != null) {
                        // Keeps the response's own list object, so the sort below reorders that
                        // list in place rather than a copy.
                        threadMetadataList = response.getData();
                    } else {
                        threadMetadataList = new ArrayList<>();
                    }
                    // Sorts with ThreadMetadata's compareTo; the sort is stable, so entries that
                    // compare equal keep their server order.
                    Collections.sort(threadMetadataList);
                    return new Pair<List<ThreadMetadata>, String>(threadMetadataList, response.getNextPage());
                });
    }

    /**
     * Passes the tag request straight to the API with no mapping or sorting.
     */
    public Flowable<ThreadTagResponse> postThreadTags(ThreadTagRequest request) {
        return mThreadsApi.postThreadTag(request);
    }

    /**
     * Applies the same null-to-empty and sort mapping as the timestamp variant, so both entry
     * points emit lists in the same order.
     */
    public Flowable<Pair<List<ThreadMetadata>, String>> getThreadsWithPageToken(String pageToken) {
        return mThreadsApi.getThreadsWithPageToken("3", pageToken)
                .map(response -> {
                    List<ThreadMetadata> threadMetadataList;
                    if (response.getData() != null) {
                        threadMetadataList = response.getData();
                    } else {
                        threadMetadataList = new ArrayList<>();
                    }
                    Collections.sort(threadMetadataList);
                    return new Pair<List<ThreadMetadata>, String>(threadMetadataList, response.getNextPage());
                });
    }
}
