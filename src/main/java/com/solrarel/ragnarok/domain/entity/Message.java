/*
 * Message is the abstract base of every chat message kind. It copies the common fields from a
 * MessageBuilder in its constructor. Each subclass passes the builder up through super(builder)
 * and then adds its own fields. Only status and read come from the builder yet can still change
 * afterwards. The three tooltip and suggestion flags start false and are set only through their
 * setters.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;
import com.solrarel.ragnarok.domain.entity.systemtips.SystemTip;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;

import java.io.Serializable;
import java.util.List;

/**
 * A chat message as the screens show it; the subclass tells its kind. The tooltip and suggestion
 * flags are screen state set while it is shown.
 */
public abstract class Message implements Serializable {
    private final int type;
    private final String message;
    private final String conversationId;
    private final String counterPartId;
    private final long sentDate;
    /**
     * Not final, unlike most fields, so setStatus can update a message that already exists.
     */
    private int status;
    private boolean read;
    private final String itemId;
    private final String uuid;
    /**
     * The list reference the builder returns is kept as is, not copied.
     */
    private final List<MessageCTA> messageSuggestionCTAS;
    private final boolean suggestionUsed;
    private final ReplyTo replyTo;
    private final boolean autoReply;
    private final SystemTip systemTip;
    /**
     * These three flags are not read from the builder, so every new message starts with them
     * false.
     */
    private boolean suggestionToShow;
    private boolean offerTooTipShown;
    private boolean contactCTATooTipShown;

    /**
     * Protected, so only subclasses construct messages. Each field is read once from the builder,
     * and later changes to the builder do not reach this object's copied fields.
     */
    protected Message(MessageBuilder builder) {
        this.type = builder.getType();
        this.message = builder.getMessage();
        this.conversationId = builder.getConversationId();
        this.counterPartId = builder.getCounterPartId();
        this.sentDate = builder.getSentDate();
        this.status = builder.getStatus();
        this.read = builder.isRead();
        this.itemId = builder.getItemId();
        this.uuid = builder.getUuid();
        this.messageSuggestionCTAS = builder.getMessageSuggestionCTAS();
        this.suggestionUsed = builder.isSuggestionUsed();
        this.replyTo = builder.getReplyTo();
        this.autoReply = builder.isAutoReply();
        this.systemTip = builder.getSystemTip();
    }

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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSuggestionToShow() {
        return suggestionToShow;
    }

    public void setSuggestionToShow(boolean suggestionToShow) {
        this.suggestionToShow = suggestionToShow;
    }

    public boolean isOfferTooTipShown() {
        return offerTooTipShown;
    }

    public void setOfferTooTipShown(boolean offerTooTipShown) {
        this.offerTooTipShown = offerTooTipShown;
    }

    public boolean isContactCTATooTipShown() {
        return contactCTATooTipShown;
    }

    public void setContactCTATooTipShown(boolean contactCTATooTipShown) {
        this.contactCTATooTipShown = contactCTATooTipShown;
    }
}
