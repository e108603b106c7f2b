/*
 * Gives stanza factories the list of features this client announces and a UTC timestamp format for
 * XMPP dates.
 */
package com.solrarel.ragnarok.xmpp.stanza;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What all stanza factories share: the features this client announces and the XMPP date format.
 */
public abstract class StanzaFactory {

    private static final String[] FEATURES = {
            "http://jabber.org/protocol/disco#info",
            "urn:xmpp:receipts",
            "urn:xmpp:chat-markers:0",
            "http://jabber.org/protocol/chatstates",
            "urn:xmpp:time",
            "jabber:iq:version",
            "urn:xmpp:ping",
            "jabber:x:oob"
    };

    public List<String> getFeatures() {
        // The returned list is fixed-size and backed by the shared static array, so add or remove
        // throws.
        return Arrays.asList(FEATURES);
    }

    public static String formatTimestamp(long time) {
        // A new formatter is made for each call because SimpleDateFormat keeps mutable state.
        // Milliseconds are dropped: for example, 1500 gives 1970-01-01T00:00:01Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}
