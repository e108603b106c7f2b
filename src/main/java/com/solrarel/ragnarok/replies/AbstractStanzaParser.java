/*
 * Base for stanza parsers that keeps the XmppConnectionService passed in and offers shared
 * helpers: reading a urn:xmpp:delay stamp as epoch milliseconds, parsing XMPP date strings,
 * updating a contact's last presence resource and reading the urn:xmpp:extras child.
 */
package com.solrarel.ragnarok.replies;

import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.services.XmppConnectionService;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class AbstractStanzaParser {
    protected XmppConnectionService xmppService;

    protected AbstractStanzaParser(XmppConnectionService service) {
        this.xmppService = service;
    }

    /**
     * Uses the stamp attribute of the urn:xmpp:delay child when it exists and parses; if the
     * element is absent, the attribute is missing or parsing fails, the given fallback is
     * returned.
     */
    public static Long getDelayStamp(XmlElement elem, Long fallback) {
        XmlElement urnDelay = elem.getChild("delay", "urn:xmpp:delay");
        if (urnDelay != null && urnDelay.getAttribute("stamp") != null) {
            try {
                return parseXmppDate(urnDelay.getAttribute("stamp"));
            } catch (ParseException ex) {
                return fallback;
            }
        }
        return fallback;
    }

    public static long getDelayStampOrNow(XmlElement elem) {
        return getDelayStamp(elem, System.currentTimeMillis());
    }

    public static long parseXmppDate(String s) throws ParseException {
        long millis = 0;
        s = s.replace("Z", "+0000");
        // The minimum of 24 characters is the 19-character date and time plus a 5-character zone
        // such as +0000.
        if (s.length() < 24) {
            throw new ParseException(s, 0);
        }
        // For a stamp with fraction .123 and a Z suffix, Z becomes +0000, the fraction text .123
        // is read as 0.123 and gives 123 ms, and the first 19 characters plus +0000 are parsed
        // separately; an unparsable fraction leaves the milliseconds at 0.
        if (s.charAt(19) == '.' && s.length() >= 25) {
            String millisStr = s.substring(19, s.length() - 5);
            try {
                double frac = Double.parseDouble("0" + millisStr);
                millis = Math.round(frac * 1000);
            } catch (NumberFormatException ignored) {
            }
        }
        String tzPart = s.substring(s.length() - 5, s.length());
        String main = s.substring(0, 19) + tzPart;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        Date date = fmt.parse(main);
        // The result is capped at the current time, so a stamp in the future yields now.
        millis = Math.min(date.getTime() + millis, System.currentTimeMillis());
        return millis;
    }

    // Actualiza la última presencia conocida del contacto
    protected void updateLastPresence(Account account, Jid from) {
        // A bare JID stores an empty resource; otherwise the resource part of the sender is
        // stored.
        String resource = from.isBareJid() ? "" : from.getResourcepart();
        account.getRoster().getContact(from).setLastPresence(resource);
    }

    /**
     * Always returns an Extras object, using the empty constructor when the stanza has no
     * urn:xmpp:extras child, so callers need no null check.
     */
    public static Extras extractExtras(IncomingStanza packet) {
        XmlElement extrasElement = packet.getChild("extras", "urn:xmpp:extras");
        if (extrasElement != null) {
            return new Extras(extrasElement);
        }
        return new Extras();
    }
}
