/*
 * Parsing splits an address string into parts: first at the first '/', then at the last '@' before
 * it. fromParts then normalizes empty local and resource parts to null. toString() puts the parts
 * back together, and equals and hashCode compare only that string, so two Jids are equal exactly
 * when they print the same, compared case-sensitively.
 */
package com.solrarel.ragnarok.core.xmpp.jid;

import android.text.TextUtils;

/**
 * An XMPP address, localpart@domainpart/resourcepart, where only the domain is required.
 */
public final class Jid {

    private final String localpart;
    private final String domainpart;
    private final String resourcepart;

    private Jid(String localpart, String domainpart, String resourcepart) {
        this.localpart = localpart;
        this.domainpart = domainpart;
        this.resourcepart = resourcepart;
    }

    public static Jid fromString(String jid) throws JidParseException {
        return fromString(jid, false);
    }

    /**
     * With safe set, an address that has no domain is accepted when it has a localpart (stored
     * counterparts may be written that way).
     */
    public static Jid fromString(String jid, boolean safe) throws JidParseException {
        // Null and empty strings are rejected even in safe mode.
        if (jid == null || jid.isEmpty()) {
            throw new JidParseException("empty jid");
        }
        String local = null;
        String resource = null;
        String rest = jid;
        int slash = rest.indexOf('/');
        if (slash >= 0) {
            // Everything after the first slash is the resource, so a resource may itself contain
            // '/' or '@'.
            resource = rest.substring(slash + 1);
            rest = rest.substring(0, slash);
        }
        // The last '@' is used, so "a@b@c" gives the localpart "a@b" and the domain "c".
        int at = rest.lastIndexOf('@');
        if (at >= 0) {
            local = rest.substring(0, at);
            rest = rest.substring(at + 1);
        }
        // For example, fromString("bob@", true) passes with the domain "" and prints as "bob@",
        // while "bob@" without safe, or "@" with safe, throws.
        if (rest.isEmpty() && !(safe && !TextUtils.isEmpty(local))) {
            throw new JidParseException("no domain in " + jid);
        }
        return fromParts(local, rest, resource);
    }

    public static Jid parse(String jid) throws JidParseException {
        return fromString(jid);
    }

    public static Jid fromParts(String localpart, String domainpart, String resourcepart) throws JidParseException {
        if (domainpart == null) {
            throw new JidParseException("no domain");
        }
        // Empty parts become null, so "a@b/" and "a@b" give equal Jids.
        return new Jid(TextUtils.isEmpty(localpart) ? null : localpart, domainpart,
                TextUtils.isEmpty(resourcepart) ? null : resourcepart);
    }

    public String getLocalpart() {
        return localpart;
    }

    public String getDomainpart() {
        return domainpart;
    }

    public String getResourcepart() {
        return resourcepart;
    }

    public boolean isBareJid() {
        return resourcepart == null;
    }

    public Jid toBareJid() {
        // Returns the same instance when there is no resource, so no new object is made.
        return isBareJid() ? this : new Jid(localpart, domainpart, null);
    }

    public Jid getBareJid() {
        return toBareJid();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (localpart != null) {
            builder.append(localpart).append('@');
        }
        builder.append(domainpart);
        if (resourcepart != null) {
            builder.append('/').append(resourcepart);
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Jid && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
