package com.solrarel.ragnarok.core.entities;

import com.solrarel.ragnarok.core.xmpp.jid.Jid;

/** A chat counterpart the account has seen, with the resource it last showed up from. */
public class Contact {
    private final Jid jid;
    private String lastPresence;
    private long lastSeen;

    public Contact(Jid jid) {
        this.jid = jid;
    }

    public Jid getJid() {
        return jid;
    }

    public String getLastPresence() {
        return lastPresence;
    }

    public void setLastPresence(String resource) {
        this.lastPresence = resource;
        this.lastSeen = System.currentTimeMillis();
    }

    public long getLastSeen() {
        return lastSeen;
    }
}
