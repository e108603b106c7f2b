/*
 * The iq type lives only in the "type" attribute. The constructor writes it in lower case, and
 * getType reads it back, with a missing or unknown value giving INVALID. query() creates a "query"
 * child on first use and reuses it afterwards.
 */
package com.solrarel.ragnarok.core.xmpp.stanzas;

import com.solrarel.ragnarok.xml.XmlElement;

/**
 * An info/query stanza.
 */
public class IqPacket extends XmppPacket {

    public enum Type {
        ERROR, SET, RESULT, GET, INVALID, TIMEOUT
    }

    public IqPacket(Type type) {
        super("iq");
        // INVALID leaves the type attribute out, which getType then reads back as INVALID.
        if (type != Type.INVALID) {
            setAttribute("type", type.toString().toLowerCase());
        }
    }

    public IqPacket() {
        super("iq");
    }

    public XmlElement query() {
        XmlElement query = getChild("query");
        if (query == null) {
            query = addChild("query");
        }
        return query;
    }

    public XmlElement query(String xmlns) {
        XmlElement query = query();
        // Sets the namespace on the existing query child too, overwriting any earlier one.
        query.setAttribute("xmlns", xmlns);
        return query;
    }

    public Type getType() {
        String type = getAttribute("type");
        if (type == null) {
            return Type.INVALID;
        }
        switch (type) {
            case "error":
                return Type.ERROR;
            case "result":
                return Type.RESULT;
            case "set":
                return Type.SET;
            case "get":
                return Type.GET;
            case "timeout":
                return Type.TIMEOUT;
            default:
                return Type.INVALID;
        }
    }

    /**
     * The answer is addressed to this packet's sender and carries its id, with no children copied.
     * That id is what processIq matches a result against.
     */
    public IqPacket generateResponse(Type type) {
        IqPacket packet = new IqPacket(type);
        packet.setTo(getFrom());
        packet.setId(getId());
        return packet;
    }
}
