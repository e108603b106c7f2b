/*
 * The message type is kept only as the "type" attribute. setType maps the int constants to
 * attribute strings, and getType maps them back. A missing or unrecognized attribute reads as
 * TYPE_NORMAL, and any int other than the named constants writes "normal". For example, setType(1)
 * writes "normal" and getType() then returns 2.
 */
package com.solrarel.ragnarok.core.xmpp.stanzas;

import com.solrarel.ragnarok.xml.XmlElement;

/**
 * A message stanza, as received or to be sent.
 */
public class IncomingStanza extends XmppPacket {
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_GROUPCHAT = 3;
    public static final int TYPE_ERROR = 4;
    public static final int TYPE_HEADLINE = 5;

    public IncomingStanza() {
        super("message");
    }

    public String getBody() {
        return getChildText("body");
    }

    public void setBody(String text) {
        // An existing body child is reused, so calling setBody again replaces the text instead of
        // adding a second body.
        XmlElement body = getChild("body");
        if (body == null) {
            body = addChild("body");
        }
        body.setText(text);
    }

    public void setType(int type) {
        switch (type) {
            case TYPE_CHAT:
                setAttribute("type", "chat");
                break;
            case TYPE_GROUPCHAT:
                setAttribute("type", "groupchat");
                break;
            case TYPE_ERROR:
                setAttribute("type", "error");
                break;
            case TYPE_HEADLINE:
                setAttribute("type", "headline");
                break;
            default:
                setAttribute("type", "normal");
                break;
        }
    }

    public int getType() {
        String type = getAttribute("type");
        if (type == null) {
            // A message without a type attribute reads as normal.
            return TYPE_NORMAL;
        }
        switch (type) {
            case "chat":
                return TYPE_CHAT;
            case "groupchat":
                return TYPE_GROUPCHAT;
            case "error":
                return TYPE_ERROR;
            case "headline":
                return TYPE_HEADLINE;
            default:
                return TYPE_NORMAL;
        }
    }
}
