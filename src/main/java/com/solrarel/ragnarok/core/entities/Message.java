/*
 * Holds one chat message: its ids, counterpart, body, send time, delivery status, type, read
 * state, and what it carries (extras, suggestions, reply, tip, file location). The two convenience
 * constructors copy the conversation's uuid and JID and stamp the current time. The first makes an
 * unsent, read message of type 0 with empty suggestions; the second makes an unread one with the
 * caller's status. The typed content is built from type and body on first request and then cached.
 */
package com.solrarel.ragnarok.core.entities;

import com.solrarel.ragnarok.chat.model.MessageReadState;
import com.solrarel.ragnarok.chat.xmpp.MessageFactory;
import com.solrarel.ragnarok.core.data.models.Suggestions;
import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.ReplyTo;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

import java.util.UUID;

/**
 * A chat message as the chat core holds it: who it is with, its body (the typed content's stored
 * form), when it was sent, its delivery status and read state, and what it carries along.
 */
public class Message {

    /**
     * The codes are not contiguous, with none for 4 or 6. HttpMessage.getMessageStatus maps read
     * to SEND_DISPLAYED, delivered to SEND_RECEIVED, any other sent message to SEND, and every
     * received message to RECEIVED.
     */
    public static final int STATUS_RECEIVED = 0;
    public static final int STATUS_UNSEND = 1;
    public static final int STATUS_SEND = 2;
    public static final int STATUS_SEND_FAILED = 3;
    public static final int STATUS_WAITING = 5;
    public static final int STATUS_SEND_RECEIVED = 7;
    public static final int STATUS_SEND_DISPLAYED = 8;

    private final String uuid;
    private String conversationUuid;
    private Jid counterpart;
    private String body;
    private long timeSent;
    private int status;
    private int type;
    private boolean carbon;
    private MessageReadState readStatus;
    private boolean oob;
    private Extras extras;
    private Suggestions suggestions;
    private boolean suggestionUsed;
    private ReplyTo replyTo;
    private boolean autoReply;
    private SystemMessageTip systemMessageTip;
    /**
     * Cache for getMessageDTO. setBody and setType do not clear it, so set body and type before
     * the first getMessageDTO call, or replace the cache with setMessageDTO.
     */
    private IMessage messageDTO;
    private Conversation conversation;
    private FileParams fileParams;
    /** Set on messages that ask the peer for chat markers (displayed/received). */
    public boolean markable;

    public Message(String uuid, String conversationUuid, Jid counterpart, String body, long timeSent, int status,
                   int type, boolean carbon, MessageReadState readStatus, boolean oob, Extras extras,
                   Suggestions suggestions, boolean suggestionUsed, ReplyTo replyTo, boolean autoReply,
                   SystemMessageTip systemMessageTip) {
        this.uuid = uuid;
        this.conversationUuid = conversationUuid;
        this.counterpart = counterpart;
        this.body = body;
        this.timeSent = timeSent;
        this.status = status;
        this.type = type;
        this.carbon = carbon;
        this.readStatus = readStatus;
        this.oob = oob;
        // A null extras becomes an empty one, so getItemId can read it without a null check, as
        // long as setExtras is never given null.
        this.extras = extras == null ? new Extras() : extras;
        this.suggestions = suggestions;
        this.suggestionUsed = suggestionUsed;
        this.replyTo = replyTo;
        this.autoReply = autoReply;
        this.systemMessageTip = systemMessageTip;
    }

    /** A new outgoing message in the conversation, not sent yet. */
    public Message(Conversation conversation, String body, Extras extras, ReplyTo replyTo) {
        // Current time, STATUS_UNSEND and READ: an outgoing message starts unsent and is not
        // counted as unread.
        this(UUID.randomUUID().toString(), conversation.getUuid(), conversation.getJid(), body,
                System.currentTimeMillis(), STATUS_UNSEND, 0, false, MessageReadState.READ, false, extras,
                new Suggestions(), false, replyTo, false, null);
        // Set after the delegated call, because this(...) must come first; the main constructor
        // leaves conversation null.
        this.conversation = conversation;
    }

    /** A message with its own id in the conversation, as the chat history hands it in. */
    public Message(String uuid, Conversation conversation, String body, int status, Extras extras,
                   Suggestions suggestions, boolean suggestionUsed, ReplyTo replyTo, boolean autoReply,
                   SystemMessageTip systemMessageTip) {
        // Stamps the current time, not a time taken from the history, with type 0 and UNREAD;
        // setTime can replace the time afterwards.
        this(uuid, conversation.getUuid(), conversation.getJid(), body, System.currentTimeMillis(), status, 0,
                false, MessageReadState.UNREAD, false, extras, suggestions, suggestionUsed, replyTo, autoReply,
                systemMessageTip);
        this.conversation = conversation;
    }

    public String getUuid() {
        return uuid;
    }

    public String getConversationUuid() {
        return conversationUuid;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
        // Keeps conversationUuid in step with the conversation but leaves counterpart unchanged; a
        // null argument throws.
        this.conversationUuid = conversation.getUuid();
    }

    public Jid getCounterpart() {
        return counterpart;
    }

    public void setCounterpart(Jid counterpart) {
        this.counterpart = counterpart;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getTimeSent() {
        return timeSent;
    }

    public void setTime(long timeSent) {
        this.timeSent = timeSent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCarbon() {
        return carbon;
    }

    public void setCarbon(boolean carbon) {
        this.carbon = carbon;
    }

    public MessageReadState getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(MessageReadState readStatus) {
        this.readStatus = readStatus;
    }

    public void markRead() {
        this.readStatus = MessageReadState.READ;
    }

    /**
     * Takes any state, so despite its name it can also mark a message unread.
     */
    public void markRead(MessageReadState readStatus) {
        this.readStatus = readStatus;
    }

    public boolean isOOb() {
        return oob;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public long getItemId() {
        // The conversation's item id wins. Without a conversation it falls back to the extras'
        // item_id or itemId, or 0 when neither is present or parses.
        return conversation != null ? conversation.getItemId() : extras.getItemId();
    }

    public Suggestions getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(Suggestions suggestions) {
        this.suggestions = suggestions;
    }

    public boolean isSuggestionUsed() {
        return suggestionUsed;
    }

    public void setSuggestionUsed(boolean suggestionUsed) {
        this.suggestionUsed = suggestionUsed;
    }

    public ReplyTo getReplyTo() {
        return replyTo;
    }

    public boolean isAutoReply() {
        return autoReply;
    }

    public SystemMessageTip getSystemMessageTip() {
        return systemMessageTip;
    }

    public void setSystemMessageTip(SystemMessageTip systemMessageTip) {
        this.systemMessageTip = systemMessageTip;
    }

    /** The typed content: set when the message is made, otherwise read back from the stored body. */
    public IMessage getMessageDTO() {
        if (messageDTO == null) {
            messageDTO = MessageFactory.createMessageOfType(type, body);
        }
        return messageDTO;
    }

    public void setMessageDTO(IMessage messageDTO) {
        this.messageDTO = messageDTO;
    }

    /** Whether the message's file already sits on a server, so the url is what is sent. */
    public boolean hasFileOnRemoteHost() {
        // False both when there is no file and when the file has no url yet.
        return fileParams != null && fileParams.url != null;
    }

    public FileParams getFileParams() {
        return fileParams;
    }

    public void setFileParams(FileParams fileParams) {
        this.fileParams = fileParams;
    }

    /** Where a message's file was uploaded. */
    public static class FileParams {
        public java.net.URL url;

        public FileParams(java.net.URL url) {
            this.url = url;
        }
    }
}
