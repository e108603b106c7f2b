package com.solrarel.ragnarok.core.network.responses;

import java.util.List;

/**
 * The answer to a bulk message request: one entry per requested thread.
 */
public class HttpMessagesResponse {
    private List<MessageResponse> data;

    public List<MessageResponse> getData() {
        return data;
    }
}
