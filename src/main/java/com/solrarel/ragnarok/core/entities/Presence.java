/*
 * Converts a presence status to and from the text of an XMPP show element.
 */
package com.solrarel.ragnarok.core.entities;

/** A presence as XMPP shows it. */
public class Presence {

    /** The &lt;show/&gt; of a presence; ONLINE is sent as no &lt;show/&gt; at all. */
    public enum Status {
        CHAT, ONLINE, AWAY, XA, DND, OFFLINE;

        /**
         * Gives the show text for the status. ONLINE and OFFLINE both give null, so a caller sends
         * no show element for either.
         */
        public String toShowString() {
            switch (this) {
                case CHAT:
                    return "chat";
                case AWAY:
                    return "away";
                case XA:
                    return "xa";
                case DND:
                    return "dnd";
                default:
                    return null;
            }
        }

        /**
         * Reads a show text back. Null and any unknown text give ONLINE, and nothing here gives
         * OFFLINE, so turning OFFLINE into text and back yields ONLINE.
         */
        public static Status fromShowString(String show) {
            if (show == null) {
                return ONLINE;
            }
            switch (show) {
                case "chat":
                    return CHAT;
                case "away":
                    return AWAY;
                case "xa":
                    return XA;
                case "dnd":
                    return DND;
                default:
                    return ONLINE;
            }
        }
    }
}
