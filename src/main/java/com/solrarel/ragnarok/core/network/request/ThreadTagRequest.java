/*
 * Gson writes adId, tag and peerId under ad_id, tag and peer_id for ThreadApi.postThreadTag; all
 * fields are final.
 */
package com.solrarel.ragnarok.core.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sets the tag of one thread (peer and ad) on the threads service.
 */
public class ThreadTagRequest {
    @SerializedName("ad_id")
    private final String adId;
    private final String tag;
    @SerializedName("peer_id")
    private final String peerId;
    /**
     * Transient, so Gson never sends it; it stays on the object for the caller to read back with
     * getConversationId.
     */
    private final transient String conversationId;

    public ThreadTagRequest(String adId, String tag, String peerId, String conversationId) {
        this.adId = adId;
        this.tag = tag;
        this.peerId = peerId;
        this.conversationId = conversationId;
    }

    public String getAdId() {
        return adId;
    }

    public String getTag() {
        return tag;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getConversationId() {
        return conversationId;
    }
}
