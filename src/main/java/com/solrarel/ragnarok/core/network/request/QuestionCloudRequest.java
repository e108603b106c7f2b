/*
 * Holds the four inputs of a question cloud query, in final fields with no setters.
 */
package com.solrarel.ragnarok.core.network.request;

import com.solrarel.ragnarok.core.xmpp.jid.Jid;

/**
 * Asks for the questions a buyer may put about an ad.
 */
public class QuestionCloudRequest {
    private final String adId;
    private final String categoryId;
    /**
     * Kept as a Jid, while QuestionCloudApi.getQuestions takes the peer as a String, so the caller
     * converts it before the call.
     */
    private final Jid peerId;
    private final String senderType;

    public QuestionCloudRequest(String adId, String categoryId, Jid peerId, String senderType) {
        this.adId = adId;
        this.categoryId = categoryId;
        this.peerId = peerId;
        this.senderType = senderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Jid getPeerId() {
        return peerId;
    }

    public String getSenderType() {
        return senderType;
    }
}
