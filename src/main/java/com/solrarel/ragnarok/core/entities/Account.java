/*
 * Holds one chat account's identity, credentials, server settings, presence and connection state,
 * mostly in mutable fields. The roster is created with the account and kept for its whole life.
 * Options are a bit set packed into one int, read and written by bit position through isOptionSet
 * and setOption. The status starts as OFFLINE, and only ONLINE makes isOnline true.
 */
package com.solrarel.ragnarok.core.entities;

import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

/**
 * The chat account: its address and password, the server it connects to, its presence, and the
 * connection that serves it while online.
 */
public class Account {

    /** Where the account's connection stands. */
    public enum State {
        OFFLINE, CONNECTING, ONLINE, DISABLED, NO_INTERNET, UNAUTHORIZED, SERVER_NOT_FOUND, REGISTRATION_FAILED,
        SECURITY_ERROR, INCOMPATIBLE_SERVER, BIND_FAILURE, HOST_UNKNOWN, STREAM_ERROR, POLICY_VIOLATION
    }

    /**
     * A bit position, not a mask: isOptionSet(OPTION_DISABLED) tests bit 1, whose value is 2.
     */
    public static final int OPTION_DISABLED = 1;

    private final String uuid;
    private final Jid jid;
    private String password;
    private int options;
    private String rosterVersion;
    private String keys;
    private String displayName;
    private String hostname;
    private int port;
    private Presence.Status presenceStatus;
    private String presenceStatusMessage;
    private State status = State.OFFLINE;
    private XmppConnection xmppConnection;
    private final Roster roster = new Roster();

    public Account(String uuid, Jid jid, String password, int options, String rosterVersion, String keys,
                   String displayName, String hostname, int port, Presence.Status presenceStatus,
                   String presenceStatusMessage) {
        this.uuid = uuid;
        this.jid = jid;
        this.password = password;
        this.options = options;
        this.rosterVersion = rosterVersion;
        // Missing keys become an empty JSON object, and there is no setter, so getKeys never
        // returns null.
        this.keys = keys == null ? "{}" : keys;
        this.displayName = displayName;
        this.hostname = hostname;
        this.port = port;
        // A null presence becomes ONLINE; with no setter, getPresenceStatus never returns null.
        this.presenceStatus = presenceStatus == null ? Presence.Status.ONLINE : presenceStatus;
        this.presenceStatusMessage = presenceStatusMessage;
    }

    public Account(Jid jid, String password) {
        // Gives the account a fresh random uuid, no options, port 0 and no hostname; everything
        // else takes the main constructor's defaults.
        this(java.util.UUID.randomUUID().toString(), jid, password, 0, null, null, null, null, 0, null, null);
    }

    public String getUuid() {
        return uuid;
    }

    public Jid getJid() {
        return jid;
    }

    public String getUserName() {
        // Returns null instead of throwing when the account has no JID, as getServer does.
        return jid == null ? null : jid.getLocalpart();
    }

    public String getServer() {
        return jid == null ? null : jid.getDomainpart();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getOptions() {
        return options;
    }

    public boolean isOptionSet(int option) {
        // Example: options 6 (binary 110) has bits 1 and 2 set, so isOptionSet(1) and
        // isOptionSet(2) are true and isOptionSet(0) is false. Java masks an int shift count to
        // five bits, so position 32 tests bit 0 again.
        return (options & (1 << option)) != 0;
    }

    public void setOption(int option, boolean value) {
        if (value) {
            options |= 1 << option;
        } else {
            // Clears only that bit and leaves the other options as they were.
            options &= ~(1 << option);
        }
    }

    public String getRosterVersion() {
        return rosterVersion;
    }

    public void setRosterVersion(String rosterVersion) {
        this.rosterVersion = rosterVersion;
    }

    public String getKeys() {
        return keys;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public int getPort() {
        return port;
    }

    public Presence.Status getPresenceStatus() {
        return presenceStatus;
    }

    public String getPresenceStatusMessage() {
        return presenceStatusMessage;
    }

    public State getStatus() {
        return status;
    }

    public void setStatus(State status) {
        this.status = status;
    }

    public boolean isOnline() {
        // Every other state, CONNECTING included, counts as not online.
        return status == State.ONLINE;
    }

    public XmppConnection getXmppConnection() {
        return xmppConnection;
    }

    public void setXmppConnection(XmppConnection xmppConnection) {
        this.xmppConnection = xmppConnection;
    }

    public Roster getRoster() {
        return roster;
    }
}
