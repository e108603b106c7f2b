/*
 * Converts chat records in both directions between the persistence entities in core.data and the
 * in-memory core entities, covering accounts, conversations, messages and system-message tips.
 * JIDs are kept as strings on the stored side and parsed back into Jid objects on the core side. A
 * parse failure gives a null Jid rather than an exception. The conversation builders accept two
 * joined query shapes, one carrying extras and one carrying the latest message and counters, and
 * fill fixed defaults when the extras part is missing. All methods are static and keep no state;
 * the account mappers also read ChatHelper's singleton host.
 */
package com.solrarel.ragnarok.chat.facade;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.core.data.entities.Account;
import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.data.models.ConversationWithExtras;
import com.solrarel.ragnarok.core.data.models.ConversationWithMessage;
import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.data.models.Offer;
import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip;
import com.solrarel.ragnarok.core.data.models.systemMessage.SystemTipSubType;
import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.entities.Presence;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.jid.JidParseException;

import java.util.ArrayList;
import java.util.List;

public class ModelMapper {

    /**
     * Returns null when ChatHelper has no instance, before account is touched; otherwise account
     * must be non-null. The Jid is split into local and domain parts, so any resource is not
     * stored. Presence status is stored as its show string, and keys are stored through toString.
     */
    public static Account toDataAccount(com.solrarel.ragnarok.core.entities.Account account) {
        if (ChatHelper.getInstance() == null) return null;
        return new Account(account.getUuid(), account.getJid().getLocalpart(), account.getJid().getDomainpart(), account.getDisplayName(),
                account.getPresenceStatus().toShowString(), account.getPresenceStatusMessage(),
                account.getRosterVersion(), account.getOptions(),
                account.getKeys().toString());
    }

    /**
     * Keeps the input order in a list presized to the input; a null element maps to a null entry,
     * and a null list throws.
     */
    public static List<com.solrarel.ragnarok.core.data.entities.Message> toDataMessages(List<Message> messages) {
        List<com.solrarel.ragnarok.core.data.entities.Message> dataMessages = new ArrayList<>(messages.size());
        for (Message message : messages) {
            dataMessages.add(toDataMessage(message));
        }
        return dataMessages;
    }

    /**
     * Mirror of toDataMessages: same order, and null elements become null entries.
     */
    public static List<Message> toCoreMessages(List<com.solrarel.ragnarok.core.data.entities.Message> messages) {
        List<Message> dataMessages = new ArrayList<>(messages.size());
        for (com.solrarel.ragnarok.core.data.entities.Message message : messages) {
            dataMessages.add(toCoreMessage(message));
        }
        return dataMessages;
    }

    /**
     * Rebuilds the Jid from the stored user name and server with the fixed resource "mobile", so
     * "alice" and "host" give alice@host/mobile. A JidParseException leaves the Jid null instead
     * of failing. ChatHelper.getInstance() is used without a check here, so it must already be
     * set. The user token, app identifier and config number come from its host, not from the
     * stored row.
     */
    public static com.solrarel.ragnarok.core.entities.Account toCoreAccount(Account account) {
        if (account == null) return null;
        Jid jid;
        try {
            jid = Jid.fromParts(account.getUserName(), account.getServer() , "mobile");
        } catch (JidParseException e) {
            jid = null;
        }
        return new com.solrarel.ragnarok.core.entities.Account(
                account.getUuid(),
                jid,
                ChatHelper.getInstance().getHost().getUserToken(),
                account.getOptions(),
                account.getRoasterVersion(),
                account.getKeys(),
                account.getDisplayName(),
                ChatHelper.getInstance().getHost().getAppIdentifier(),
                ChatHelper.getInstance().getHost().getConfigNumber(),
                Presence.Status.fromShowString(account.getStatus()),
                account.getStatusMessage());

    }

    /**
     * Builds a core conversation from the stored columns only; the contact string is parsed as a
     * Jid, and a parse failure yields a null Jid.
     */
    public static Conversation toCoreConversation(com.solrarel.ragnarok.core.data.entities.Conversation conversation) {
        if (conversation == null) return null;
        Jid jid;
        try {
            jid = Jid.fromString(conversation.getContactJid(), true);
        } catch (JidParseException e) {
            jid = null;
        }
        return new Conversation(
                                    conversation.getUuid(),
                                    conversation.getAccountUuid(),
                                    jid, conversation.getItemId(), conversation.getCreated(), conversation.getStatus());
    }

    /**
     * Never returns null: a null input gives an empty list. Entries whose mapping is null are
     * skipped, meaning a null wrapper or a missing conversation, so the result can be shorter than
     * the input.
     */
    public static List<Conversation> toConversationsFromExtras(List<ConversationWithExtras> conversationWithExtras) {
        List<Conversation> coreConversations = new ArrayList<>();
        if (conversationWithExtras == null) return coreConversations;
        for (ConversationWithExtras conversation : conversationWithExtras) {
            Conversation coreConversation = toConversationFromExtras(conversation);
            if (coreConversation != null) coreConversations.add(coreConversation);
        }
        return coreConversations;
    }

    /**
     * Returns null if the wrapper or its conversation is missing.
     */
    public static Conversation toConversationFromExtras(ConversationWithExtras conversationWithExtras) {
        if (conversationWithExtras == null || conversationWithExtras.getConversation() == null)
            return null;
        Jid jid;
        try {
            jid = Jid.fromString(conversationWithExtras.getConversation().getContactJid(), true);
        } catch (JidParseException e) {
            jid = null;
        }
        // This query carries no latest message, so the message slot is null and unread count,
        // total count and created time are 0. When the extras row is absent the defaults are: null
        // high offer, tag 0, and expiry Long.MAX_VALUE, the largest possible value. The phone
        // number and offer get empty new CounterpartPhoneNumber and Offer objects, and the meeting
        // invite is null.
        return new Conversation(
                conversationWithExtras.getConversation().getUuid(),
                conversationWithExtras.getConversation().getAccountUuid(),
                jid, conversationWithExtras.getConversation().getItemId(),
                conversationWithExtras.getConversation().getCreated(),
                conversationWithExtras.getConversation().getStatus(),
                null, 0,
                0, 0l, conversationWithExtras.getConversationExtra() == null ? null : conversationWithExtras.getConversationExtra().getHighOffer(),
                conversationWithExtras.getConversationExtra() == null ? 0 : conversationWithExtras.getConversationExtra().getTag(),
                conversationWithExtras.getConversationExtra() == null ? Long.MAX_VALUE : conversationWithExtras.getConversationExtra().getExpiryOn(),
                conversationWithExtras.getConversationExtra() == null ? new CounterpartPhoneNumber() : conversationWithExtras.getConversationExtra().getCounterpartPhoneNumber(),
                conversationWithExtras.getConversationExtra() == null ? new Offer() : conversationWithExtras.getConversationExtra().getOffer(),
                conversationWithExtras.getConversationExtra() == null ? (MeetingInvite) null : conversationWithExtras.getConversationExtra().getMeetingInvite());
    }



    /**
     * Only the wrapper is null-checked here, unlike toConversationFromExtras, so its conversation
     * must be non-null. The latest message goes through toCoreMessage, so a missing message stays
     * null. Unread count, total and created time come from the query row, and the extras defaults
     * are the same as in toConversationFromExtras.
     */
    public static Conversation toConversationFromMessage(ConversationWithMessage conversationWithMessage) {
        if (conversationWithMessage == null) return null;
        com.solrarel.ragnarok.core.data.entities.Conversation conversation = conversationWithMessage.getConversation();
        Jid jid;
        try {
            jid = Jid.fromString(conversation.getContactJid(), true);
        } catch (JidParseException e) {
            jid = null;
        }
        return new Conversation(
                conversation.getUuid(),
                conversation.getAccountUuid(),
                jid, conversation.getItemId(),
                conversation.getCreated(),
                conversation.getStatus(),
                toCoreMessage(conversationWithMessage.getMessage()),
                conversationWithMessage.getUnreadCount(),
                conversationWithMessage.getTotalMessage(),
                conversationWithMessage.getConversationCreatedTime(),
                conversationWithMessage.getConversationExtra() == null ? null : conversationWithMessage.getConversationExtra().getHighOffer(),
                conversationWithMessage.getConversationExtra() == null ? 0 : conversationWithMessage.getConversationExtra().getTag(),
                conversationWithMessage.getConversationExtra() == null ? Long.MAX_VALUE : conversationWithMessage.getConversationExtra().getExpiryOn(),
                conversationWithMessage.getConversationExtra() == null ? new CounterpartPhoneNumber() : conversationWithMessage.getConversationExtra().getCounterpartPhoneNumber(),
                conversationWithMessage.getConversationExtra() == null ? new Offer() : conversationWithMessage.getConversationExtra().getOffer(),
                conversationWithMessage.getConversationExtra() == null ? (MeetingInvite) null : conversationWithMessage.getConversationExtra().getMeetingInvite());
    }

    /**
     * Writes the full Jid string with any resource included, unlike toDataMessage, which writes
     * the bare form; getJid() must be non-null.
     */
    public static com.solrarel.ragnarok.core.data.entities.Conversation toDataConversation(Conversation conversation) {
        if (conversation == null) return null;
        return new com.solrarel.ragnarok.core.data.entities.Conversation(
                conversation.getUuid(), conversation.getItemId(),
                                                    conversation.getAccountUuid(),
                                                    conversation.getJid().toString(),
                                                    conversation.getStatus(),
                                                    conversation.getCreated());
    }

    /**
     * Parses the counterpart string into a Jid, which is null on parse failure, and wraps the
     * stored extras string in a new Extras; the eighth constructor argument is the literal false.
     */
    public static Message toCoreMessage(com.solrarel.ragnarok.core.data.entities.Message message) {
        if (message == null) return null;
        Jid jid;
        try {
            jid = Jid.fromString(message.getCounterpart(), true);
        } catch (JidParseException e) {
            jid = null;
        }
        return new Message(
                message.getUuid(),
                message.getConversationUuid(),
                jid,
                message.getBody(),
                message.getTimeSent(),
                message.getStatus(),
                message.getType(),
                false,
                message.getReadStatus(),
                message.isOob(),
                new Extras(message.getExtras()),
                message.getSuggestions(),
                message.isSuggestionUsed(),
                message.getReplyTo(),
                message.isAutoReply(),
                message.getSystemMessageTip());
    }

    /**
     * Stores the counterpart as a bare Jid string, so alice@host/mobile is written as alice@host;
     * getCounterpart() must be non-null. Extras are serialised through toString, the item id is
     * copied across, and a literal false fills the flag position after the item id.
     */
    public static com.solrarel.ragnarok.core.data.entities.Message toDataMessage(Message message) {
        if (message == null) return null;
        return new com.solrarel.ragnarok.core.data.entities.Message(
                message.getUuid(),
                message.getConversationUuid(),
                message.getCounterpart().toBareJid().toString(),
                message.getBody(),
                message.getTimeSent(),
                message.getStatus(),
                message.getType(),
                message.isOOb(),
                message.getReadStatus(),
                message.getExtras().toString(),
                message.getItemId(),
                false,
                message.getSuggestions(), message.isSuggestionUsed(),
                message.getReplyTo(),message.isAutoReply(),
                message.getSystemMessageTip());
    }


    /**
     * Null-safe: returns null when there is no metadata row. The stored subtype string is resolved
     * through SystemTipSubType.getSubType.
     */
    public static SystemMessageTip toSystemMessageTip(SystemMessageMetadata systemMessageMetadata) {
        return systemMessageMetadata != null ?
                new SystemMessageTip(
                        systemMessageMetadata.getId(),
                        systemMessageMetadata.getIcon(),
                        systemMessageMetadata.getTitle(),
                        systemMessageMetadata.getNewTitle(),
                        systemMessageMetadata.getSubtitle(),
                        systemMessageMetadata.isAppendLogo(),
                        systemMessageMetadata.getActionLabel(),
                        SystemTipSubType.getSubType(systemMessageMetadata.getSubtype())) : null;
    }

    /**
     * Not null-safe: the DTO, its detail object and its subtype must all be present. The subtype's
     * name goes through the same SystemTipSubType.getSubType call as the stored string in
     * toSystemMessageTip, so both paths resolve a given name the same way.
     */
    public static SystemMessageTip toSystemMessageTipFromDto(SystemMessage systemMessageDto) {
        return new SystemMessageTip(
                        systemMessageDto.getId(),
                        systemMessageDto.getSystemMessageDetail().getIcon(),
                        systemMessageDto.getSystemMessageDetail().getTitle(),
                        systemMessageDto.getSystemMessageDetail().getNewTitle(),
                        systemMessageDto.getSystemMessageDetail().getSubtitle(),
                        systemMessageDto.getSystemMessageDetail().isAppendLogo(),
                        systemMessageDto.getSystemMessageDetail().getActionLabel(),
                        SystemTipSubType.getSubType(systemMessageDto.getSubType().getName()));
    }
}
