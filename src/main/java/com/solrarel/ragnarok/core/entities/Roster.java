/*
 * Keeps one Contact per bare address, created on the first lookup and reused afterwards.
 */
package com.solrarel.ragnarok.core.entities;

import com.solrarel.ragnarok.core.xmpp.jid.Jid;

import java.util.HashMap;
import java.util.Map;

/** The contacts of an account, by bare address. */
public class Roster {
    private final Map<String, Contact> contacts = new HashMap<>();

    /**
     * Keyed by the bare address's string, so full addresses sharing a bare part share one Contact;
     * synchronized because HashMap is not thread-safe.
     */
    public synchronized Contact getContact(Jid jid) {
        Jid bare = jid.toBareJid();
        Contact contact = contacts.get(bare.toString());
        if (contact == null) {
            contact = new Contact(bare);
            contacts.put(bare.toString(), contact);
        }
        return contact;
    }
}
