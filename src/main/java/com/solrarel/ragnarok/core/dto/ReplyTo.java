/*
 * Holds a reply's reference to a quoted chat message: the sender's JID, the quoted message id and
 * the quoted message object. It is read from a JSON string, from an XMPP stanza's reply_to child
 * in the urn:xmpp:replyto namespace, or from an HttpMessage, and each parse turns the sender id
 * into a Jid through ChatIds. getElementType builds the XML child for an outgoing stanza, and
 * toString writes the JSON that parse(String) reads back.
 */
package com.solrarel.ragnarok.core.dto;

import com.solrarel.ragnarok.chat.xmpp.MessageFactory;
import com.solrarel.ragnarok.chat.xmpp.MessageParser;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.entities.HttpMessage;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyTo {

    private static final String FROM = "from";
    private static final String MESSAGE_ID = "id";
    private static final String BODY = "body";
    private static final String TYPE_VALUE = "typeValue";
    public final static String TYPE = "reply_to";

    /**
     * Copied from the message when the object is built, so it keeps that value even if messageDTO
     * is later replaced.
     */
    private int typeValue;
    private Jid from;
    private String messageId;
    private IMessage messageDTO;

    /**
     * messageDTO must be non-null, because its type value is read here.
     */
    public ReplyTo(Jid from, String messageId, IMessage messageDTO) {
        this.typeValue = messageDTO.getTypeValue();
        this.from = from;
        this.messageId = messageId;
        this.messageDTO = messageDTO;
    }

    /**
     * @param json string containing Json object
     * @return ReplyTo object
     */
    public static ReplyTo parse(String json) {
        String from;
        String messageId;
        String body;
        ReplyTo replyToObj = null;


        // A null string yields null. A malformed string, or one missing any of the four keys, also
        // yields null, because the JSONException is only printed.
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                int typeValueInt = object.getInt(TYPE_VALUE);

                from = object.getString(FROM);
                messageId = object.getString(MESSAGE_ID);

                body = object.getString(BODY);
                // The body text goes to MessageFactory together with the type value, so it must be
                // in the form toString wrote for that message type.
                IMessage message = MessageFactory.createMessageOfType(typeValueInt, body);
                replyToObj = new ReplyTo(ChatIds.buildJidFromId(from), messageId, message);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return replyToObj;
    }

    public XmlElement getElementType() {
        XmlElement replyToElement = new XmlElement(TYPE, "urn:xmpp:replyto");
        // Only the bare JID is sent, so any resource part of from is dropped.
        replyToElement.setAttribute(FROM, from.toBareJid().toString());
        replyToElement.setAttribute(MESSAGE_ID, messageId);

        XmlElement bodyElement = new XmlElement(BODY);
        bodyElement.setText(messageDTO.getBody());
        replyToElement.addChild(bodyElement);

        // A message with an attachment, such as VoiceMessage whose hasAttach is always true, adds
        // its attachment element. Any other message adds its own type element.
        if(messageDTO.hasAttach()) {
            replyToElement.addChild(messageDTO.attachToElement());
        } else {
            replyToElement.addChild(messageDTO.getElementType());
        }
        return replyToElement;
    }

    public Jid getFrom() {
        return from;
    }

    public IMessage getMessageDTO() {
        return messageDTO;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getTypeValue() {
        return typeValue;
    }

    /**
     * Writes the JSON that parse(String) reads. The body key holds messageDTO.toString(), which is
     * the plain text for a TextMessage and Gson JSON for a VoiceMessage or SystemMessage.
     */
    public String toString() {
        JSONObject replyToJsonObj = new JSONObject();
        try {
            replyToJsonObj.put(TYPE_VALUE, this.getTypeValue());
            replyToJsonObj.put(FROM, this.getFrom().toBareJid().toString());
            replyToJsonObj.put(MESSAGE_ID, this.getMessageId());
            replyToJsonObj.put(BODY, this.getMessageDTO().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return replyToJsonObj.toString();
    }

    public static ReplyTo parse(IncomingStanza stanza) {
        // Returns null when the stanza has no reply_to child in this namespace.
        XmlElement reply = stanza.getChild(TYPE, "urn:xmpp:replyto");
        ReplyTo replyTo = null;
        if (reply != null) {
            String from = reply.getAttribute(FROM);
            String messageId = reply.getAttribute(MESSAGE_ID);
            IMessage messageDTO = MessageFactory.parseMessage(reply, reply.getChildText("body"));
            replyTo = new ReplyTo(ChatIds.buildJidFromId(from), messageId, messageDTO);
        }
        return replyTo;
    }

    public static ReplyTo parse(HttpMessage httpMessage) {
        ReplyTo replyTo = null;

        // A null HttpMessage yields null instead of an exception.
        if (httpMessage != null) {
            String from = httpMessage.getSenderId();
            String messageId = httpMessage.getMsgId();
            IMessage messageDTO = MessageParser.parse(httpMessage);

            replyTo = new ReplyTo(ChatIds.buildJidFromId(from), messageId, messageDTO);
        }

        return replyTo;
    }
}
