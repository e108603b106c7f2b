/*
 * Builds IQ stanzas: replies to incoming service-discovery, time and version requests, and
 * outgoing requests for the block list, blocking, last activity, mamremove, a JWT and event
 * queries. Each method makes a new packet and shares no state; getFeatures and formatTimestamp
 * come from StanzaFactory.
 */
package com.solrarel.ragnarok.xmpp.stanza;

import com.solrarel.ragnarok.chat.model.ChatSettings;
import com.solrarel.ragnarok.xmpp.query.ElementSource;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IqPacket;

import java.util.TimeZone;

public class IqStanzaFactory extends StanzaFactory {

    public IqPacket buildDiscoInfoResult(IqPacket iqPacket) {
        // The reply is built from scratch rather than with generateResponse, so only the request's
        // id and sender carry over, and the sender becomes the recipient.
        IqPacket iqPacketResp = new IqPacket(IqPacket.Type.RESULT);
        iqPacketResp.setId(iqPacket.getId());
        iqPacketResp.setTo(iqPacket.getFrom());
        XmlElement query = iqPacketResp.addChild("query", "http://jabber.org/protocol/disco#info");
        // The node attribute is echoed back, so the reply answers for the same node that was asked
        // about.
        query.setAttribute("node", iqPacket.query().getAttribute("node"));

        XmlElement identity = query.addChild("identity");
        identity.setAttribute("category", "client");
        identity.setAttribute("type", "phone");
        identity.setAttribute("name", ChatSettings.displayName);
        for (String feature : getFeatures()) {
            query.addChild("feature").setAttribute("var", feature);
        }
        return iqPacketResp;
    }

    public IqPacket buildTimeResult(IqPacket iqPacketReq) {
        IqPacket result = iqPacketReq.generateResponse(IqPacket.Type.RESULT);
        XmlElement timeElement = result.addChild("time", "urn:xmpp:time");
        long l = System.currentTimeMillis();
        timeElement.addChild("utc").setText(formatTimestamp(l));
        // getOffset gives milliseconds for this instant with daylight saving included, and
        // dividing by 1000 gives seconds, e.g. -18000 at UTC-5, written as -05:00.
        long tz = TimeZone.getDefault().getOffset(l) / 1000;
        // offset written as hours:minutes
        long tzm = Math.abs(tz % 3600L) / 60L;
        // Both parts use absolute values and the sign is written separately, because Java's %
        // keeps the dividend's sign: -19800 % 3600 is -1800.
        long tzh = Math.abs(tz) / 3600L;
        // Example: UTC+5:30 gives 19800 s, so tzh is 5, tzm is 30, and the text is "+05:30".
        timeElement.addChild("tzo").setText((tz < 0 ? "-" : "+") + String.format("%02d", tzh) + ":" + String.format("%02d", tzm));
        return result;
    }

    public IqPacket buildVersionResult(IqPacket iqPacketReq) {
        IqPacket result = iqPacketReq.generateResponse(IqPacket.Type.RESULT);
        XmlElement versionElement = result.query("jabber:iq:version");
        versionElement.addChild("name").setText("ExampleApp");
        versionElement.addChild("version").setText(ChatSettings.appName);
        versionElement.addChild("os").setText("Android");
        return result;
    }

    public IqPacket buildBlocklistRequest() {
        IqPacket iq = new IqPacket(IqPacket.Type.GET);
        // With no recipient set, the account's own server answers with the blocked JIDs.
        iq.addChild("blocklist", "urn:xmpp:blocking");
        return iq;
    }

    public IqPacket buildUnblockRequest(Jid blockedJid) {
        IqPacket iq = new IqPacket(IqPacket.Type.SET);
        final XmlElement unblock = iq.addChild("unblock", "urn:xmpp:blocking");
        // Only the bare JID is sent, so any resource on blockedJid is dropped; the block request
        // below has the same form.
        unblock.addChild("item").setAttribute("jid", blockedJid.toBareJid().toString());
        return iq;
    }

    public IqPacket buildBlockRequest(Jid blockedJid) {
        IqPacket iq = new IqPacket(IqPacket.Type.SET);
        final XmlElement block = iq.addChild("block", "urn:xmpp:blocking");
        block.addChild("item").setAttribute("jid", blockedJid.toBareJid().toString());
        return iq;
    }

    public IqPacket buildLastActivityRequest(Conversation conversation) {
        IqPacket iq = new IqPacket(IqPacket.Type.GET);
        // The IQ id is the conversation's uuid, which the reply repeats, linking it to that
        // conversation.
        iq.setId(conversation.getUuid());
        iq.addChild("query", "jabber:iq:last");
        iq.setTo(conversation.getContact().getJid().toBareJid());
        return iq;
    }
    /**
     * Set IQ in jabber:iq:mamremove with the userId as id; the children carry the bare
     * conversation JID, the ad id in decimal and the expiration text as given.
     */
    public IqPacket buildMamRemoveRequest(String userId,Jid conversationJid,long adId,String adExpiration) {
        IqPacket iq = new IqPacket(IqPacket.Type.SET);
        iq.setId(userId);
        XmlElement mamRemove = iq.addChild("query", "jabber:iq:mamremove");
        mamRemove.addChild("jid").setText(conversationJid.toBareJid().toString());
        mamRemove.addChild("adid").setText(String.valueOf(adId));
        mamRemove.addChild("timestamp").setText(String.valueOf(adExpiration));
        return iq;
    }

    public IqPacket buildJwtRequest(Jid to) {
        IqPacket iq = new IqPacket(IqPacket.Type.GET);
        // A get with an empty query addressed to the given JID; no id is set here.
        iq.setTo(to);
        iq.addChild("query","jabber:iq:jwt");
        return iq;
    }
    /**
     * Wraps whatever element the source renders in a set IQ, without setting a recipient or an id.
     */
    public IqPacket buildEventQuery(ElementSource elementSource) {
        IqPacket iq = new IqPacket(IqPacket.Type.SET);
        iq.addChild(elementSource.toElement());
        return iq;
    }
}
