/*
 * Builds outgoing message stanzas as IncomingStanza objects: chat messages, chat-state notices,
 * displayed markers and receipts. buildMessage starts from buildBaseMessage, which sets the id,
 * the addresses and the markable request. Each builder passes its Extras to addExtras, which adds
 * an element only when the Extras is non-null. Every builder except buildReceipt sets type 0.
 */
package com.solrarel.ragnarok.xmpp.stanza;

import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.xmpp.connection.ChatConnection;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MessageStanzaFactory extends StanzaFactory {

    private IncomingStanza buildBaseMessage(Message message) {
        Account account = message.getConversation().getAccount();
        IncomingStanza packet = new IncomingStanza();
        // The message uuid becomes the stanza id, which receipts for this message echo in their id
        // attribute.
        packet.setId(message.getUuid());
        packet.setFrom(account.getJid());
        packet.setTo(message.getCounterpart());
        packet.setType(0);
        // The markable element asks the recipient for chat markers, such as the displayed marker
        // built below.
        packet.addChild("markable", "urn:xmpp:chat-markers:0");
        addExtras(packet, message.getExtras());
        return packet;
    }

    public void addDelayStamp(IncomingStanza stanza, long timestamp) {
        // A fresh formatter is made on each call because SimpleDateFormat is not thread-safe; UTC
        // and Locale.US fix the output, e.g. 0 becomes 1970-01-01T00:00:00.000Z.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        stanza.addChild("delay", "urn:xmpp:delay").setAttribute("stamp", mDateFormat.format(new Date(timestamp)));
    }

    public IncomingStanza buildMessage(Message message) {
        IncomingStanza packet = buildBaseMessage(message);
        String textContent;
        // A file on a remote host is sent as its URL, both as the body and inside an out-of-band
        // element; otherwise the DTO's body takes precedence over the message's own.
        if (message.hasFileOnRemoteHost()) {
            textContent = message.getFileParams().url.toString();
            packet.addChild("x", "jabber:x:oob").addChild("url").setText(textContent);
        } else {
            if (message.getMessageDTO() != null) {
                textContent = message.getMessageDTO().getBody();
            } else {
                textContent = message.getBody();
            }
        }
        packet.setBody(textContent);
        // An attachment's element carries its type and data, other messages carry their type
        // element (as ReplyTo embeds a message).
        if (message.getMessageDTO() != null) {
            packet.addChild(message.getMessageDTO().hasAttach() ? message.getMessageDTO().attachToElement() : message.getMessageDTO().getElementType());
        }
        return packet;
    }

    public IncomingStanza buildChatStateMessage(Conversation conversation) {
        Account account = conversation.getAccount();
        IncomingStanza packet = new IncomingStanza();
        packet.setType(0);
        // The notice is addressed to the conversation's bare JID and tagged with the
        // conversation's item id as an extra.
        packet.setTo(conversation.getJid().toBareJid());
        packet.setFrom(account.getJid());
        addExtras(packet, new Extras.Builder().addExtra("itemId", String.valueOf(conversation.getItemId())).build());
        packet.addChild(ChatConnection.toElement(conversation.getOutgoingChatState()));
        // The no-store hint asks servers not to archive this transient notice; a no-storage
        // element in the same namespace follows it.
        packet.addChild("no-store", "urn:xmpp:hints");
        packet.addChild("no-storage", "urn:xmpp:hints");
        return packet;
    }

    public IncomingStanza buildDisplayedMarker(Account account, Jid receipientJid, String chatMessageId, Extras extras) {
        IncomingStanza packet = new IncomingStanza();
        packet.setType(0);
        packet.setTo(receipientJid);
        packet.setFrom(account.getJid());
        // The id attribute names the message being marked as displayed, and the store hint asks
        // the server to keep this marker.
        packet.addChild("displayed", "urn:xmpp:chat-markers:0").setAttribute("id", chatMessageId);
        packet.addChild("store", "urn:xmpp:hints");
        addExtras(packet, extras);
        return packet;
    }

    public IncomingStanza buildReceipt(Account account, IncomingStanza packet, ArrayList<String> receipts, int type, Extras extras) {
        IncomingStanza receiptPacket = new IncomingStanza();
        receiptPacket.setType(type);
        receiptPacket.setTo(packet.getFrom());
        receiptPacket.setFrom(account.getJid());
        addExtras(receiptPacket, extras);
        for (String id : receipts) {
            // The receipt goes back to the incoming packet's sender. Each receipts entry is used
            // as a namespace and gives one received element carrying the incoming id, e.g.
            // urn:xmpp:receipts gives one received element in that namespace; an empty list adds
            // none.
            receiptPacket.addChild("received", id).setAttribute("id", packet.getId());
        }
        return receiptPacket;
    }

    private void addExtras(IncomingStanza packet, Extras extras) {
        if (extras != null) {
            packet.addChild(extras.toElement());
        }
    }
}
