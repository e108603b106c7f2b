package com.solrarel.ragnarok.core.entities;

import com.google.gson.annotations.SerializedName;
import com.solrarel.ragnarok.core.data.models.Suggestions;

import java.util.List;

/**
 * One message as the message history service returns it. Its delivery state is told from the
 * side of whoever reads it: for the sender, status says how far the message got; for the
 * receiver, whether it has been read.
 */
public class HttpMessage {
    @SerializedName("msg_id")
    private String msgId;
    @SerializedName("sender_id")
    private String senderId;
    @SerializedName("receiver_id")
    private String receiverId;
    @SerializedName("seller_id")
    private String sellerId;
    @SerializedName("ad_id")
    private String adId;
    private String text;
    private String type;
    @SerializedName("type_data")
    private TypeData typeData;
    private List<Suggestions.Suggestion> suggestions;
    @SerializedName("tip_to")
    private TipTo tipTo;
    @SerializedName("reply_to")
    private HttpMessage replyTo;
    private boolean deleted;
    private boolean replied;
    @SerializedName("auto_reply")
    private boolean autoReply;
    private long timestamp;
    private String status;

    public String getMsgId() {
        return msgId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getAdId() {
        return adId;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public TypeData getTypeData() {
        return typeData;
    }

    public List<Suggestions.Suggestion> getSuggestions() {
        return suggestions;
    }

    public TipTo getTipTo() {
        return tipTo;
    }

    public HttpMessage getReplyTo() {
        return replyTo;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isReplied() {
        return replied;
    }

    public boolean isAutoReply() {
        return autoReply;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * For the sender: sent, delivered (the peer received it) or displayed (the peer read it).
     */
    public int getMessageStatus(boolean isSent) {
        if (!isSent) {
            return Message.STATUS_RECEIVED;
        }
        if ("read".equals(status)) {
            return Message.STATUS_SEND_DISPLAYED;
        }
        if ("delivered".equals(status)) {
            return Message.STATUS_SEND_RECEIVED;
        }
        return Message.STATUS_SEND;
    }

    public boolean isRead(boolean isSent) {
        return isSent || "read".equals(status);
    }

    /**
     * A received message the sender does not yet know arrived.
     */
    public boolean needToSendReceipt() {
        return "sent".equals(status);
    }

    /**
     * The tip a system message belongs to.
     */
    public static class TipTo {
        @SerializedName("tip_id")
        private String tipId;

        public String getTipId() {
            return tipId;
        }
    }
}
