package com.solrarel.ragnarok.core.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded image: its URL and its thumbnail's.
 */
public class ImageMessageUploadResponse extends BaseUploadResponse {
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
