package com.solrarel.ragnarok.core.network.responses;

import com.google.gson.annotations.SerializedName;
import com.solrarel.ragnarok.core.entities.ThreadMetadata;

import java.util.List;

/**
 * A page of the user's chat threads and the token of the next page (null on the last).
 */
public class ThreadsResponse {
    private List<ThreadMetadata> data;
    @SerializedName("next_page")
    private String nextPage;

    public List<ThreadMetadata> getData() {
        return data;
    }

    public String getNextPage() {
        return nextPage;
    }
}
