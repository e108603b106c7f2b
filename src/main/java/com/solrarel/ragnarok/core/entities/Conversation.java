/*
 * Holds a conversation's identity (uuid, account uuid, counterpart JID, item id), its status, an
 * in-memory list of messages and the inbox data: last message, counts, offer, tag, phone number
 * and meeting invite. The short constructor leaves the inbox data at its defaults and sets
 * createdTime to created; the long one fills it all in. The account, ad and profile are attached
 * later through setters, and getContact goes through the account's roster once an account is set.
 */
package com.solrarel.ragnarok.core.entities;

import com.solrarel.ragnarok.core.data.models.ChatAd;
import com.solrarel.ragnarok.core.data.models.ChatProfile;
import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber;
import com.solrarel.ragnarok.core.data.models.Offer;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.xmpp.connection.ChatConnection;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation of the account with one counterpart about one item, as the chat core holds it:
 * its messages, its counts and its extras (offer, tag, phone, meeting), with the ad and the
 * profile attached for the screens.
 */
public class Conversation implements Identifier {

    /**
     * The values for status; setStatus accepts any int without checking it.
     */
    public static final int STATUS_AVAILABLE = 0;
    public static final int STATUS_ARCHIVED = 1;

    private final String uuid;
    private final String accountUuid;
    private final Jid jid;
    private final long itemId;
    private final long created;
    private int status;
    private Message lastMessage;
    private int unreadMessageCount;
    private int totalMessages;
    private long createdTime;
    private String highOffer;
    private int tag;
    /**
     * Stays Long.MAX_VALUE when no expiry is given, so it compares later than any real timestamp.
     */
    private long expiryOn = Long.MAX_VALUE;
    /**
     * The phone number and the offer start as empty objects. The long constructor overwrites them
     * with whatever it is passed, null included.
     */
    private CounterpartPhoneNumber counterpartPhoneNumber = new CounterpartPhoneNumber();
    private Offer offer = new Offer();
    private MeetingInvite meetingInvite;
    /**
     * Kept in insertion order. The add methods append or insert with no duplicate check, and
     * getMessages returns this same list rather than a copy.
     */
    private final List<Message> messages = new ArrayList<>();
    private ChatAd adExtra;
    private ChatProfile userExtra;
    private Account account;
    /**
     * Every new conversation starts with its outgoing chat state set to ACTIVE.
     */
    private ChatConnection outgoingChatState = ChatConnection.ACTIVE;

    public Conversation(String uuid, String accountUuid, Jid jid, long itemId, long created, int status) {
        this.uuid = uuid;
        this.accountUuid = accountUuid;
        this.jid = jid;
        this.itemId = itemId;
        this.created = created;
        this.status = status;
        this.createdTime = created;
    }

    public Conversation(String uuid, String accountUuid, Jid jid, long itemId, long created, int status,
                        Message lastMessage, int unreadMessageCount, int totalMessages, long createdTime,
                        String highOffer, int tag, long expiryOn, CounterpartPhoneNumber counterpartPhoneNumber,
                        Offer offer, MeetingInvite meetingInvite) {
        // Delegates first so the identity fields and the createdTime default are set, then
        // overwrites createdTime with the value passed in.
        this(uuid, accountUuid, jid, itemId, created, status);
        this.lastMessage = lastMessage;
        this.unreadMessageCount = unreadMessageCount;
        this.totalMessages = totalMessages;
        this.createdTime = createdTime;
        this.highOffer = highOffer;
        this.tag = tag;
        this.expiryOn = expiryOn;
        this.counterpartPhoneNumber = counterpartPhoneNumber;
        this.offer = offer;
        this.meetingInvite = meetingInvite;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public Jid getJid() {
        return jid;
    }

    /** The counterpart's user id: the local part of its JID. */
    public String getUserId() {
        // Requires a non-null jid; there is no null guard here.
        return jid.getLocalpart();
    }

    public Contact getContact() {
        // Without an account, each call builds a new detached Contact, so a last presence set on
        // it is not kept. With an account, the lookup goes to its roster.
        return account == null ? new Contact(jid) : account.getRoster().getContact(jid);
    }

    public long getItemId() {
        return itemId;
    }

    public long getCreated() {
        return created;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public int getTotalMessages() {
        return totalMessages;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getHighOffer() {
        return highOffer;
    }

    public int getTag() {
        return tag;
    }

    public long getExpiryOn() {
        return expiryOn;
    }

    public CounterpartPhoneNumber getCounterpartPhoneNumber() {
        return counterpartPhoneNumber;
    }

    public Offer getOffer() {
        return offer;
    }

    public MeetingInvite getMeetingInvite() {
        return meetingInvite;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void addAllMessages(List<Message> newMessages) {
        messages.addAll(newMessages);
    }

    public void addAllMessages(int index, List<Message> newMessages) {
        // Inserts the batch at index and shifts the later messages back; index 0 puts it before
        // all current messages. An index outside 0..size makes ArrayList throw
        // IndexOutOfBoundsException.
        messages.addAll(index, newMessages);
    }

    public void add(Message message) {
        messages.add(message);
    }

    public ChatAd getAdExtra() {
        return adExtra;
    }

    public void setAdExtra(ChatAd adExtra) {
        this.adExtra = adExtra;
    }

    public ChatProfile getUserExtra() {
        return userExtra;
    }

    public void setUserExtra(ChatProfile userExtra) {
        this.userExtra = userExtra;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public ChatConnection getOutgoingChatState() {
        return outgoingChatState;
    }

    public void setOutgoingChatState(ChatConnection outgoingChatState) {
        this.outgoingChatState = outgoingChatState;
    }
}
