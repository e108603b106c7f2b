package com.solrarel.ragnarok.core.network.responses;

/**
 * The threads service's answer to a tag change.
 */
public class ThreadTagResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
