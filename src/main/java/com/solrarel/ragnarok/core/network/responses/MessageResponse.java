/*
 * One element of HttpMessagesResponse.data, naming its thread by the same ad_id and peer_id keys
 * that MessageRequest sends.
 */
package com.solrarel.ragnarok.core.network.responses;

import com.google.gson.annotations.SerializedName;
import com.solrarel.ragnarok.core.entities.HttpMessage;

import java.util.List;

/**
 * The answer for one thread of a bulk message request.
 */
public class MessageResponse {
    @SerializedName("ad_id")
    private String adId;
    @SerializedName("peer_id")
    private String peerId;
    /**
     * False when the key is absent. The messages list is null whenever its own key is absent, so
     * check it as well.
     */
    private boolean success;
    private List<HttpMessage> messages;

    public String getAdId() {
        return adId;
    }

    public String getPeerId() {
        return peerId;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<HttpMessage> getMessages() {
        return messages;
    }
}
