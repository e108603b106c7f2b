/*
 * Represents one conversation entry in an inbox list. It extends InboxDecorator, handing it the
 * id, the divider, header, footer and expandable flags, and the header and footer values, and adds
 * messages, the last message, the counterpart profile, ad, offer, status and counters. Instances
 * come from ConversationBuilder through build() or from the copy constructor, and many fields
 * change afterwards through setters. Several getters stand in for null: conversation state, status
 * and offer return a fresh object, and the high offer becomes an empty string. Whether the
 * conversation is new is worked out from the id and the last message, not stored.
 */
package com.solrarel.ragnarok.domain.entity;


import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.utils.Extras;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Conversation extends InboxDecorator implements Serializable {

    private static final long serialVersionUID = 193L;

    private boolean isUserSeller = false;
    private List<Message> messages;
    private Message lastMessage;
    private String userId;
    private ChatProfile profile;
    private long itemId;
    private ChatAd currentAd;
    private int unreadMsgCount;
    private Intervention intervention;
    private int totalMessage;
    private long createdTime;
    /**
     * This initializer is overwritten in both constructors; when no status is set on the builder
     * the field becomes null, and getStatus supplies the fallback.
     */
    private ConversationStatus status = new ConversationStatus();
    private ConversationState conversationState;
    private String highOffer;
    private ArrayList<String> conversationInboxTags;
    private boolean isNewConversation = false;
    private Message offerMessage;
    private ConversationLabel tag;
    private CounterpartPhoneNumber counterpartPhoneNumber;
    private MeetingInvite meetingInvite;
    private Offer offer;

    public Conversation(ConversationBuilder builder) {
        // The arguments must follow InboxDecorator's constructor order: id, divider, header flag,
        // footer flag, expandable flag, header value, footer value. The builder defaults are
        // divider shown and all three flags false.
        super(
                builder.id,
                builder.showDivider,
                builder.isHeader,
                builder.isFooter,
                builder.isExpendable,
                builder.header,
                builder.footer);
        // Lists and objects are stored by reference, so the builder's message list becomes this
        // conversation's list.
        messages = builder.messages;
        lastMessage = builder.lastMessage;
        userId = builder.userId;
        profile = builder.profile;
        itemId = builder.itemId;
        currentAd = builder.currentAd;
        unreadMsgCount = builder.unreadMsgCount;
        intervention = builder.intervention;
        totalMessage = builder.totalMessage;
        createdTime = builder.createdTime;
        highOffer = builder.highOffer;
        tag = builder.tag;
        counterpartPhoneNumber = builder.counterpartPhoneNumber;
        offer = builder.offer;
        status = builder.status;
        meetingInvite = builder.meetingInvite;
    }

    public ArrayList<String> getConversationInboxTags() {
        return conversationInboxTags;
    }

    /**
     * When no state is set, each call returns a new empty ConversationState that is not stored, so
     * changes made to it are lost; use setConversationState to keep one.
     */
    public ConversationState getConversationState() {
        if (conversationState != null) {
            return conversationState;
        }
        return new ConversationState();
    }

    public CounterpartPhoneNumber getCounterpartPhoneNumber() {
        return counterpartPhoneNumber;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public ChatAd getCurrentAd() {
        return currentAd;
    }

    /**
     * Unlike the other fallbacks, the empty string is written back, so after the first call the
     * field is no longer null.
     */
    public String getHighOffer() {
        if (highOffer == null) {
            highOffer = "";
        }
        return highOffer;
    }

    public Intervention getIntervention() {
        return intervention;
    }

    public long getItemId() {
        return itemId;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public MeetingInvite getMeetingInvite() {
        return meetingInvite;
    }

    /**
     * Reads the same field as getOfferMessage, and setMeetingMessage and setOfferMessage overwrite
     * each other.
     */
    public Message getMeetingMessage() {
        return offerMessage;
    }

    public List<Message> getMessages() {
        return messages;
    }

    /**
     * Like getConversationState, a missing offer yields a new, unstored Offer on every call, so
     * use setOffer to keep changes.
     */
    public Offer getOffer() {
        if (offer == null) {
            return new Offer();
        }
        return offer;
    }

    public Message getOfferMessage() {
        return offerMessage;
    }

    public ChatProfile getProfile() {
        return profile;
    }

    /**
     * Never returns null, but a fallback object is new on each call and not kept.
     */
    public ConversationStatus getStatus() {
        if (status != null) {
            return status;
        }
        return new ConversationStatus();
    }

    public ConversationLabel getTag() {
        return tag;
    }

    public int getTotalMessage() {
        return totalMessage;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNewConversation() {
        // For example, a conversation built with id "c1" and no last message is new. After
        // updateLastMessage with a message that is not a FakeMessage it is no longer new. It is
        // new again if the last message becomes a FakeMessage or the id is null.
        return getId() == null || lastMessage == null || lastMessage instanceof FakeMessage;
    }

    public boolean isUserSeller() {
        return isUserSeller;
    }

    public void setConversationInboxTags(ArrayList<String> conversationInboxTags) {
        this.conversationInboxTags = conversationInboxTags;
    }

    public void setConversationState(ConversationState mConversationState) {
        this.conversationState = mConversationState;
    }

    public void setCurrentAd(ChatAd currentAd) {
        this.currentAd = currentAd;
    }

    public void setHighOffer(String highOffer) {
        this.highOffer = highOffer;
    }

    public void setIntervention(Intervention intervention) {
        this.intervention = intervention;
    }

    public void setMeetingMessage(Message offerMessage) {
        this.offerMessage = offerMessage;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public void setOfferMessage(Message offerMessage) {
        this.offerMessage = offerMessage;
    }

    public void setProfile(ChatProfile chatProfile) {
        this.profile = chatProfile;
    }

    public void setStatus(ConversationStatus status) {
        this.status = status;
    }

    public void setTag(ConversationLabel tag) {
        this.tag = tag;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public void setUserSeller(boolean userSeller) {
        isUserSeller = userSeller;
    }

    /**
     * Replacing the last message can change the result of isNewConversation.
     */
    public void updateLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Chainable collector of conversation values; anything left unset stays null, zero or false,
     * except showDivider, which starts true.
     */
    public static class ConversationBuilder {

        private Constants.Conversation.Header header;
        private Constants.Conversation.Footer footer;
        private String id;
        private boolean showDivider = true;
        private boolean isHeader = false;
        private boolean isFooter = false;
        private boolean isExpendable = false;
        private List<Message> messages;
        private Message lastMessage;
        private String userId;
        private ChatProfile profile;
        private long itemId;
        private ChatAd currentAd;
        private int unreadMsgCount;
        private Intervention intervention;
        private int totalMessage;
        private long createdTime;
        private ConversationStatus status;
        private String highOffer;
        private ConversationLabel tag;
        private CounterpartPhoneNumber counterpartPhoneNumber;
        private Offer offer;
        private MeetingInvite meetingInvite;

        public Conversation build() {
            return new Conversation(this);
        }

        public ConversationBuilder setCounterpartPhoneNumber(CounterpartPhoneNumber counterpartPhoneNumber) {
            this.counterpartPhoneNumber = counterpartPhoneNumber;
            return this;
        }

        public ConversationBuilder setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public ConversationBuilder setCurrentAd(ChatAd currentAd) {
            this.currentAd = currentAd;
            return this;
        }

        public ConversationBuilder setExpendable(boolean expendable) {
            isExpendable = expendable;
            return this;
        }

        public ConversationBuilder setFooter(Constants.Conversation.Footer footer) {
            this.footer = footer;
            return this;
        }

        /**
         * Sets only the boolean header flag; the overload taking a Constants.Conversation.Header
         * sets the header value, and neither changes the other.
         */
        public ConversationBuilder setHeader(boolean header) {
            isHeader = header;
            return this;
        }

        public ConversationBuilder setHighOffer(String highOffer) {
            this.highOffer = highOffer;
            return this;
        }

        public ConversationBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public ConversationBuilder setIntervention(Intervention intervention) {
            this.intervention = intervention;
            return this;
        }

        /**
         * Sets the footer flag; setFooter sets the footer value separately.
         */
        public ConversationBuilder setIsFooter(boolean footer) {
            isFooter = footer;
            return this;
        }

        public ConversationBuilder setItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }

        public ConversationBuilder setLastMessage(Message lastMessage) {
            this.lastMessage = lastMessage;
            return this;
        }

        public ConversationBuilder setMeetingInvite(MeetingInvite meetingInvite) {
            this.meetingInvite = meetingInvite;
            return this;
        }

        public ConversationBuilder setMessages(List<Message> messages) {
            this.messages = messages;
            return this;
        }

        public ConversationBuilder setOffer(Offer offer) {
            this.offer = offer;
            return this;
        }

        public ConversationBuilder setStatus(ConversationStatus status) {
            this.status = status;
            return this;
        }

        public ConversationBuilder setTag(ConversationLabel tag) {
            this.tag = tag;
            return this;
        }

        public ConversationBuilder setTotalMessage(int totalMessage) {
            this.totalMessage = totalMessage;
            return this;
        }

        public ConversationBuilder setUnreadMsgCount(int unreadMsgCount) {
            this.unreadMsgCount = unreadMsgCount;
            return this;
        }

        /**
         * Stores the counterpart ChatProfile that getProfile later returns.
         */
        public ConversationBuilder setUser(ChatProfile profile) {
            this.profile = profile;
            return this;
        }

        public ConversationBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ConversationBuilder showDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public ConversationBuilder setHeader(Constants.Conversation.Header header) {
            this.header = header;
            return this;
        }
    }

    /**
     * Copies the superclass values and most fields by reference, so the copy shares its message
     * list, profile and other objects with the source. userId, highOffer, tag, isUserSeller,
     * conversationInboxTags and offerMessage are not copied and keep their defaults.
     */
    public Conversation(Conversation conversation) {
        super(conversation.getId(),
                conversation.isShowDivider(),
                conversation.isHeader(),
                conversation.isFooter(),
                conversation.isExpendable(),
                conversation.getHeader(),
                conversation.getFooter());
        this.messages = conversation.getMessages();
        this.lastMessage = conversation.getLastMessage();
        this.profile = conversation.getProfile();
        this.itemId = conversation.getItemId();
        this.currentAd = conversation.getCurrentAd();
        this.unreadMsgCount = conversation.getUnreadMsgCount();
        this.intervention = conversation.getIntervention();
        this.totalMessage = conversation.getTotalMessage();
        this.createdTime = conversation.getCreatedTime();
        // Status and state are read through the getters, so a missing one becomes a new empty
        // object in the copy, whereas offer is read from the field and stays null if unset.
        this.status = conversation.getStatus();
        this.conversationState = conversation.getConversationState();
        this.counterpartPhoneNumber = conversation.counterpartPhoneNumber;
        this.offer = conversation.offer;
        this.meetingInvite = conversation.meetingInvite;
    }
}
