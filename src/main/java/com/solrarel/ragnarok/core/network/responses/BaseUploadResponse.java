package com.solrarel.ragnarok.core.network.responses;

/**
 * The answer to a media upload: where the uploaded file can be fetched.
 */
public abstract class BaseUploadResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
