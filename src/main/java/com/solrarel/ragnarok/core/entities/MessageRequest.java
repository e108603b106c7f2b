/*
 * Carries the key of one thread and a time for the message history service. A list of these is the
 * body that MessageHistoryApi.getMessagesHistory posts, and Gson writes each one under ad_id,
 * peer_id and time.
 */
package com.solrarel.ragnarok.core.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the message history service for the messages of one thread (peer and ad) newer than a
 * time.
 */
public class MessageRequest {
    /**
     * Transient, so Gson leaves it out of the posted JSON, and toString skips it too; it stays
     * with the caller.
     */
    private final transient String uuid;
    @SerializedName("ad_id")
    private final String adId;
    @SerializedName("peer_id")
    private final String peerId;
    private final long time;

    public MessageRequest(String uuid, String adId, String peerId, long time) {
        this.uuid = uuid;
        this.adId = adId;
        this.peerId = peerId;
        this.time = time;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAdId() {
        return adId;
    }

    public String getPeerId() {
        return peerId;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "MessageRequest{adId=" + adId + ", peerId=" + peerId + ", time=" + time + "}";
    }
}
