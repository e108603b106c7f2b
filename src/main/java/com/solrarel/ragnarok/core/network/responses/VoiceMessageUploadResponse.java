package com.solrarel.ragnarok.core.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded voice message: its URL and a short link to it.
 */
public class VoiceMessageUploadResponse extends BaseUploadResponse {
    @SerializedName("short_url")
    private String shortUrl;

    public String getShortUrl() {
        return shortUrl;
    }
}
