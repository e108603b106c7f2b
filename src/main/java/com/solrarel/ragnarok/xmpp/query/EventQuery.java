/*
 * Describes a named event as an XML query and wraps it in an IQ set. A caller creates it with a
 * name, fills the map returned by getParams, then calls buildIq, which has IqStanzaFactory place
 * the output of toElement into the IQ.
 */
package com.solrarel.ragnarok.xmpp.query;

import com.solrarel.ragnarok.core.services.XmppConnectionService;
import com.solrarel.ragnarok.xmpp.stanza.IqStanzaFactory;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.chat.outgoing.contract.IqBuilder;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.stanzas.IqPacket;

import java.util.ArrayList;
import java.util.HashMap;

public class EventQuery implements XmppConnectionService.EventListener {

    private String name;
    private HashMap<String, String> params;

    public EventQuery(String name) {
        this.name = name;
        this.params = new HashMap<>();
        init();
    }

    public static EventQuery of(String name) {
        return new EventQuery(name);
    }

    private void init() {

    }

    /**
     * Returns the live map, so entries added here appear in any later toElement output.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    @Override
    public XmlElement toElement() {
        XmlElement packet;
        packet = new XmlElement("query", "jabber:iq:event");

        XmlElement namelement = new XmlElement("name");
        namelement.setText(name);
        packet.addChild(namelement);

        // Each key becomes a child element name with its value as the text; the order follows
        // HashMap iteration, not insertion.
        ArrayList<String> paramKeys = new ArrayList<>(params.keySet());
        for (String key : paramKeys) {
            XmlElement element = new XmlElement(key);
            element.setText(params.get(key));
            packet.addChild(element);
        }
        return packet;
    }

    @Override
    public IqPacket buildIq(Account mAccount) {
        return new IqStanzaFactory().buildEventQuery(this);
    }
}
