/*
 * Mutable holder for a message's fields, filled through chained setters that each return this and
 * read back through plain getters. No field is required. Unset fields keep Java defaults: type,
 * status and sentDate are 0; read, suggestionUsed and autoReply are false; the object fields are
 * null. Setters overwrite in place, so one builder changed after it has been read shows the new
 * values to later reads.
 */
package com.solrarel.ragnarok.domain;

import com.solrarel.ragnarok.domain.entity.ReplyTo;
import com.solrarel.ragnarok.domain.entity.systemtips.SystemTip;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;

import java.util.List;

/** The fields every domain message has; a Message is built from it. */
public class MessageBuilder {
    /**
     * No range check is made on this or on status; any int passes straight through to the getter.
     */
    private int type;
    private String message;
    private String conversationId;
    private String counterPartId;
    /**
     * Left at 0 when never set; no unit or range is enforced here.
     */
    private long sentDate;
    private int status;
    private boolean read;
    private String itemId;
    private String uuid;
    /**
     * The list reference is stored and returned as is. Changes the caller makes to that list after
     * setting it therefore show through getMessageSuggestionCTAS.
     */
    private List<MessageCTA> messageSuggestionCTAS;
    private boolean suggestionUsed;
    /**
     * replyTo and systemTip stay null unless set, so readers must handle null.
     */
    private ReplyTo replyTo;
    private boolean autoReply;
    private SystemTip systemTip;

    /**
     * Setters may be called in any order and any number of times; the last value set wins.
     * Chaining works because each returns this same instance.
     */
    public MessageBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public MessageBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageBuilder setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public MessageBuilder setCounterPartId(String counterPartId) {
        this.counterPartId = counterPartId;
        return this;
    }

    public MessageBuilder setSentDate(long sentDate) {
        this.sentDate = sentDate;
        return this;
    }

    public MessageBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    public MessageBuilder setRead(boolean read) {
        this.read = read;
        return this;
    }

    public MessageBuilder setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public MessageBuilder setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public MessageBuilder setMessageSuggestionCTAS(List<MessageCTA> messageSuggestionCTAS) {
        this.messageSuggestionCTAS = messageSuggestionCTAS;
        return this;
    }

    public MessageBuilder setSuggestionUsed(boolean suggestionUsed) {
        this.suggestionUsed = suggestionUsed;
        return this;
    }

    public MessageBuilder setReplyTo(ReplyTo replyTo) {
        this.replyTo = replyTo;
        return this;
    }

    public MessageBuilder setAutoReply(boolean autoReply) {
        this.autoReply = autoReply;
        return this;
    }

    public MessageBuilder setSystemTip(SystemTip systemTip) {
        this.systemTip = systemTip;
        return this;
    }

    /**
     * Each getter returns the value held at the time of the call. Reading before the setters have
     * run yields the defaults.
     */
    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getCounterPartId() {
        return counterPartId;
    }

    public long getSentDate() {
        return sentDate;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRead() {
        return read;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUuid() {
        return uuid;
    }

    public List<MessageCTA> getMessageSuggestionCTAS() {
        return messageSuggestionCTAS;
    }

    public boolean isSuggestionUsed() {
        return suggestionUsed;
    }

    public ReplyTo getReplyTo() {
        return replyTo;
    }

    public boolean isAutoReply() {
        return autoReply;
    }

    public SystemTip getSystemTip() {
        return systemTip;
    }
}
