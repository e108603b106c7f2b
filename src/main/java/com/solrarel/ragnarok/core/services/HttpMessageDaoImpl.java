/*
 * Turns message lists fetched over HTTP into stored chat messages. Each inner list is treated as
 * one conversation, found from its first message's partner and ad id. Deleted entries contribute
 * their ids for deletion; the rest are converted by toMessage, added to the conversation and
 * queued for saving. One flush then deletes and saves through the chat facade. Only after that
 * does each list sync phone approval and offer status from the stored conversation extra and
 * report suggestion loads to the analytics tracker. Conversion also sends read receipts for
 * received messages.
 */
package com.solrarel.ragnarok.core.services;

import android.text.TextUtils;

import com.solrarel.ragnarok.chat.model.ApprovalStatus;
import com.solrarel.ragnarok.chat.model.MessageReadState;
import com.solrarel.ragnarok.chat.model.NegotiationStatus;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.facade.ModelMapper;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chat.xmpp.MessageParser;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.core.data.entities.ConversationExtra;
import com.solrarel.ragnarok.core.data.models.Suggestions;
import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip;
import com.solrarel.ragnarok.core.dto.IHttpMessageDao;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.ReplyTo;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.entities.HttpMessage;
import com.solrarel.ragnarok.core.entities.Identifier;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class HttpMessageDaoImpl implements IHttpMessageDao {

    private XmppConnectionService xmppService;
    /**
     * Analytics tracker taken from the repository at construction; used only to report suggestion
     * loads.
     */
    AnalyticsTracker cache;

    public HttpMessageDaoImpl(XmppConnectionService xmppService) {
        this.xmppService = xmppService;
        cache = ChatHelper.getInstance().getRepository().getAnalyticsTracker();
        ChatHelper.getInstance().getRepository().getChatFacade();
    }


    /**
     * Only messages carrying a non-empty suggestions list are reported, one tracker call per
     * message.
     */
    private void persistSuggestions(List<HttpMessage> httpMessages) {
        for (HttpMessage httpMessage : httpMessages) {
            if (httpMessage.getSuggestions() != null && !httpMessage.getSuggestions().isEmpty()) {
                persistSuggestion(httpMessage);
            }
        }
    }

    /**
     * Copies the offer state held in the conversation's stored extra into the facade. When no
     * extra exists it falls back to NOT_INITIATED with an empty offer id. Does nothing when logged
     * out or for an empty list; Long.valueOf throws if the ad id is not numeric.
     */
    private void updateOfferStatus(List<HttpMessage> messagesList) {
        if (ChatHelper.getInstance().getHost().isUserLogged()) {
            if (messagesList != null && !messagesList.isEmpty()) {
                // The first message stands for the whole list, so every message in it is expected
                // to share partner and ad.
                Jid conversationPartner = resolveConversationPartner(messagesList.get(0));
                Identifier conversation = findConversation(conversationPartner, Long.valueOf(messagesList.get(0).getAdId()));
                String offerId = "";
                NegotiationStatus status = NegotiationStatus.NOT_INITIATED;
                ChatFacade facade = ChatHelper.getInstance().getMessageStore();
                ConversationExtra conversationExtra = facade.getExtraRepository().getExtra(conversation.getUuid());
                if (conversationExtra != null) {
                    status = conversationExtra.getOffer().getStatus();
                    offerId = conversationExtra.getOffer().getOfferId();
                }
                facade.updateOfferStatuses(conversation.getUuid(), status, offerId);
            }
        }
    }

    /**
     * Same lookup as updateOfferStatus, but pushes the counterpart phone approval status, which
     * stays null when the conversation has no stored extra.
     */
    private void updateCounterpartPhone(List<HttpMessage> messagesList) {
        if (ChatHelper.getInstance().getHost().isUserLogged()) {
            if (messagesList != null && !messagesList.isEmpty()) {
                Jid conversationPartner = resolveConversationPartner(messagesList.get(0));
                Identifier conversation = findConversation(conversationPartner, Long.valueOf(messagesList.get(0).getAdId()));
                ApprovalStatus approvalStatus = null;
                ChatFacade facade = ChatHelper.getInstance().getMessageStore();
                ConversationExtra conversationExtra = facade.getExtraRepository().getExtra(conversation.getUuid());
                if (conversationExtra != null) {
                    approvalStatus = conversationExtra.getCounterpartPhoneNumber().getStatus();
                }
                facade.updateApprovalStatuses(conversation.getUuid(), approvalStatus);
            }
        }
    }


    @Override
    public int createBulkMessages(List<List<HttpMessage>> messageArray) {
        int totalCount = 0;
        if (messageArray != null && !messageArray.isEmpty()) {
            ChatLog.info("HttpMessageDaoImplV2 :: createBulkMessages");
            List<Message> messageList = new ArrayList<>();
            List<String> uuidList = new ArrayList<>();
            for (List<HttpMessage> list : messageArray) {
                if (list != null && !list.isEmpty()) {
                    totalCount += list.size();
                    collectMessages(list, new Pair<>(uuidList, messageList));
                }
            }
            flushMessages(new Pair<>(uuidList, messageList));

            // Runs after the flush so the status updates and analytics follow messages already
            // stored.
            for (List<HttpMessage> messages : messageArray) {
                if (messages != null && !messages.isEmpty()){
                    updateCounterpartPhone(messages);
                    updateOfferStatus(messages);
                    persistSuggestions(messages);
                }
            }

        }
        return totalCount;
    }

    @Override
    public int createMessages(List<HttpMessage> messagesList, long timeDifference) {
        if (messagesList != null && !messagesList.isEmpty()) {
            ChatLog.info("HttpMessageDaoImplV2 :: createMessages");
            List<Message> messageList = new ArrayList<>();
            List<String> uuidList = new ArrayList<>();
            int size = messagesList.size();
            collectMessages(messagesList, new Pair<>(uuidList, messageList));
            flushMessages(new Pair<>(uuidList, messageList));
            updateCounterpartPhone(messagesList);
            updateOfferStatus(messagesList);
            persistSuggestions(messagesList);
            return size;
        }
        return 0;
    }

    /**
     * Reports the message id, the number of suggestions and the sender id with its domain suffix
     * stripped.
     */
    private void persistSuggestion(HttpMessage httpMessage) {
        cache.trackSrReplyLoad(
                httpMessage.getMsgId(),
                httpMessage.getSuggestions().size(),
                ChatIds.stripDomainSuffix(httpMessage.getSenderId())
        );
    }

    /**
     * Fills pair.first with ids of deleted messages and pair.second with converted messages;
     * nothing is stored here. Messages for which toMessage returns null are logged and dropped.
     */
    private void collectMessages(List<HttpMessage> list, Pair<List<String>, List<Message>> pair) {
        Jid jid = resolveConversationPartner(list.get(0));
        Conversation conversation = findConversation(jid, Long.valueOf(list.get(0).getAdId()));
        for (HttpMessage data : list) {
            if (data.isDeleted()) {
                ChatLog.info("HttpMessageDaoImpl :: Deleting message with uuid: " + data.getMsgId());
                pair.first.add(data.getMsgId());
            } else {
                Message message = toMessage(data, conversation);
                if (message != null) {
                    // Adding to the conversation before the flush keeps the in-memory conversation
                    // in step with what will be saved.
                    conversation.add(message);
                    pair.second.add(message); // List<Message> messages
                } else {
                    ChatLog.info("HttpMessageDaoImpl :: something broke while transforming messages");
                }
            }
        }
    }

    /**
     * The partner is whoever is not the logged-in account. If the sender's jid equals the
     * account's bare jid, the receiver is returned, otherwise the sender. Example: account u1
     * sending to u2 resolves to u2, and u2 sending to u1 also resolves to u2.
     */
    private Jid resolveConversationPartner(HttpMessage data) {
        ChatHelper.getInstance();
        Jid from = ChatIds.buildJidFromId(data.getReceiverId());
        Jid to = ChatIds.buildJidFromId(data.getSenderId());
        return to.toString().equals(xmppService.getAccount().getJid().toBareJid().toString()) ? from : to;
    }

    /**
     * Extras carry the ad id, the host's user suffix as country id, the seller's role and the
     * message type; they go on the stored message and on the read receipt.
     */
    private Extras buildExtras(HttpMessage data) {
        return new Extras.Builder()
                .addExtra("itemId", data.getAdId())
                .addExtra("countryId", ChatHelper.getInstance().getHost().getUserSuffix())
                .addExtra("senderType", ChatIds.getRoleForUser(data.getSellerId()))
                .addExtra("messageType", data.getType())
                .build();
    }

    /**
     * Skipped entirely when the user is logged out; deletions run before saves.
     */
    private void flushMessages(Pair<List<String>, List<Message>> pair) {
        if (ChatHelper.getInstance().getHost().isUserLogged()) {
            ChatFacade facade = ChatHelper.getInstance().getMessageStore();
            facade.deleteMessages(pair.first);
            facade.saveMessages(pair.second);
        }
    }

    /**
     * Returns null, meaning skip, when the receiver id is empty or the type is "info" in any
     * letter case. isSent is true when the sender is the logged-in account; it picks the
     * counterpart and decides the status and read state. The message is built as a carbon with the
     * HTTP timestamp, and its type and body come from the parsed DTO.
     */
    public Message toMessage(HttpMessage data, Conversation conversation) {
        if (!TextUtils.isEmpty(data.getReceiverId()) && !data.getType().equalsIgnoreCase("info")) {
            ChatHelper.getInstance();
            Jid from = ChatIds.buildJidFromId(data.getReceiverId());
            Jid to = ChatIds.buildJidFromId(data.getSenderId());
            boolean isSent = to.toString().equals(xmppService.getAccount().getJid().toBareJid().toString());
            Jid counterpart = !isSent ? to : from;
            Extras extras = buildExtras(data);
            IMessage type = MessageParser.parse(data);
            ReplyTo replyTo = ReplyTo.parse(data.getReplyTo());
            SystemMessageTip messageTip = null;
            // A tip reference is resolved from stored system message metadata; without one the tip
            // stays null.
            if (data.getTipTo() != null) {
                messageTip = findSystemTip(data.getTipTo().getTipId());
            }

            Message message = new Message(data.getMsgId(), conversation, data.getText(), 0, extras, new Suggestions(data.getSuggestions()), data.isReplied(), replyTo, data.isAutoReply(), messageTip);
            message.setCounterpart(counterpart);
            message.setCarbon(true);
            message.setTime(data.getTimestamp());
            message.setMessageDTO(type);
            message.setType(type.getTypeValue());
            message.setBody(type.getBodyForDB(null));
            message.markable = true;
            message.setStatus(data.getMessageStatus(isSent));
            message.markRead(data.isRead(isSent) ? MessageReadState.READ : MessageReadState.UNREAD);
            // Side effect of conversion: a read receipt may go out for each converted message,
            // whether or not saving happens later.
            sendReadReceipt(data, extras);
            return message;
        }
        return null;
    }

    private SystemMessageTip findSystemTip(String tipId) {
        return ModelMapper.toSystemMessageTip(ChatHelper.getInstance().getMessageStore().getSystemMessageMetadata(tipId));
    }

    /**
     * Looks up or creates the conversation for the partner's bare jid and the ad id through the
     * connection service.
     */
    public Conversation findConversation(Jid from, long id) {
        return xmppService.findOrCreateConversation(from.toBareJid(), id, false);
    }

    /**
     * Sends a receipt only when the message asks for one, an account exists, and the sender is not
     * that account, so the account's own sent messages get no receipts. The stanza reuses the
     * message id and is addressed from the sender to the receiver.
     */
    public void sendReadReceipt(HttpMessage data, Extras extras) {
        ChatHelper.getInstance();
        Jid toJid = ChatIds.buildJidFromId(data.getReceiverId());
        Jid fromJid = ChatIds.buildJidFromId(data.getSenderId());
        if (data.needToSendReceipt()) {
            if (xmppService.getAccount() != null && !fromJid.toString().equals(xmppService.getAccount().getJid().toBareJid().toString())) {
                IncomingStanza packet = new IncomingStanza();
                packet.setTo(toJid);
                packet.setFrom(fromJid);
                packet.setId(data.getMsgId());
                xmppService.sendMessagePacket(packet, extras);
            }
        }
    }


}
