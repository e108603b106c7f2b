/*
 * The thread that calls run() owns the whole session: connect() opens the socket and starts the
 * stream, then processStream() loops, reading one top-level element at a time and dispatching it
 * until the stream ends. run() turns each way of ending into an Account.State. Other threads share
 * the connection only through write(), which is synchronized; packetCallbacks, which is a
 * concurrent map; and interrupted, which is volatile. disconnect() marks the session as
 * interrupted and sends the closing tag, but the loop only notices once its blocking read returns.
 */
package com.solrarel.ragnarok.core.xmpp;

import android.util.Base64;
import android.util.Xml;

import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.solrarel.ragnarok.core.xmpp.stanzas.IqPacket;
import com.solrarel.ragnarok.core.xmpp.stanzas.PresencePacket;
import com.solrarel.ragnarok.core.xmpp.stanzas.XmppPacket;
import com.solrarel.ragnarok.xml.XmlElement;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The XMPP client connection of one account: opens the stream to the chat server, signs in with
 * SASL PLAIN (the account's password is the user's access token), binds a resource, announces
 * presence and then hands every received stanza to the listeners until the stream ends. Runs on
 * its own thread (see {@link #run()}); sending is safe from any thread.
 */
public class XmppConnection implements Runnable {

    public interface OnStatusChanged {
        void onStatusChanged(Account account);
    }

    public interface OnIqPacketReceived {
        void onIqPacketReceived(Account account, IqPacket packet);
    }

    public interface OnMessagePacketReceived {
        void onMessagePacketReceived(Account account, IncomingStanza packet);
    }

    public interface OnPresencePacketReceived {
        void onPresencePacketReceived(Account account, PresencePacket packet);
    }

    /**
     * Milliseconds allowed for the TCP connect. No read timeout is set, so parser.next() waits as
     * long as the server stays silent.
     */
    private static final int CONNECT_TIMEOUT = 15000;

    private final Account account;
    private final String host;
    private final int port;
    /**
     * Pending iq answers keyed by stanza id. Entries are added from any sending thread and removed
     * on the reader thread. The map is cleared when run() ends, so a callback whose answer never
     * came is dropped without being called.
     */
    private final Map<String, OnIqPacketReceived> packetCallbacks = new ConcurrentHashMap<>();
    /**
     * Shared by all senders. The first id handed out is "r1".
     */
    private final AtomicInteger stanzaIds = new AtomicInteger();
    private Socket socket;
    private InputStream input;
    private XmlPullParser parser;
    private Writer writer;
    /**
     * Set by the server's success element. It decides whether a features element is answered with
     * auth or with a resource bind.
     */
    private boolean authenticated;
    /**
     * Volatile because disconnect() sets it from another thread while the reader loop checks it.
     */
    private volatile boolean interrupted;
    /**
     * Time in milliseconds of the last fully read top-level element, or 0 before any arrives.
     */
    private long lastPacketReceived;
    private OnStatusChanged statusListener;
    private OnIqPacketReceived unregisteredIqListener;
    private OnMessagePacketReceived messageListener;
    private OnPresencePacketReceived presenceListener;

    public XmppConnection(Account account, String host, int port) {
        this.account = account;
        this.host = host;
        this.port = port;
    }

    public void setOnStatusChangedListener(OnStatusChanged listener) {
        this.statusListener = listener;
    }

    public void setOnUnregisteredIqPacketReceivedListener(OnIqPacketReceived listener) {
        this.unregisteredIqListener = listener;
    }

    public void setOnMessagePacketReceivedListener(OnMessagePacketReceived listener) {
        this.messageListener = listener;
    }

    public void setOnPresencePacketReceivedListener(OnPresencePacketReceived listener) {
        this.presenceListener = listener;
    }

    public Account getAccount() {
        return account;
    }

    public long getLastPacketReceived() {
        return lastPacketReceived;
    }

    @Override
    public void run() {
        try {
            connect();
            // connect() returns normally only when the loop exits because interrupted was set.
            changeStatus(Account.State.OFFLINE);
        } catch (UnknownHostException e) {
            changeStatus(Account.State.SERVER_NOT_FOUND);
        } catch (SecurityException e) {
            // Thrown by processStream when the server sends failure to the auth request.
            changeStatus(Account.State.UNAUTHORIZED);
        } catch (IOException | XmlPullParserException e) {
            ChatLog.info("XmppConnection :: connection ended: " + e.getMessage());
            // A read that fails after disconnect() counts as a normal offline state; any other
            // break is reported as a stream error.
            changeStatus(interrupted ? Account.State.OFFLINE : Account.State.STREAM_ERROR);
        } finally {
            closeSocket();
            packetCallbacks.clear();
        }
    }

    private void connect() throws IOException, XmlPullParserException {
        interrupted = false;
        authenticated = false;
        changeStatus(Account.State.CONNECTING);
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
        input = socket.getInputStream();
        // The writer must exist before startStream(), because the header goes out through write().
        writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        startStream();
        processStream();
    }

    private void startStream() throws IOException, XmlPullParserException {
        // The header goes out first: the parser may read ahead as soon as it gets the input, and
        // the server answers only after the header.
        write("<?xml version='1.0'?><stream:stream to='" + account.getServer()
                + "' version='1.0' xml:lang='en' xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'>");
        // A new parser is made for every stream header, including the one sent again after SASL
        // success, because the server then opens a fresh stream.
        parser = Xml.newPullParser();
        // Names are read as written ("stream:features") and xmlns declarations stay attributes.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(input, "UTF-8");
    }

    private void processStream() throws IOException, XmlPullParserException {
        // interrupted is checked only between events.
        while (!interrupted) {
            int event = parser.next();
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new IOException("stream closed by the server");
            }
            if (event == XmlPullParser.END_TAG && "stream:stream".equals(parser.getName())) {
                throw new IOException("stream closed by the server");
            }
            // Skips text and end tags at the top level. It also skips the stream's own start tag,
            // whose children are the stanzas read below.
            if (event != XmlPullParser.START_TAG || "stream:stream".equals(parser.getName())) {
                continue;
            }
            XmlElement element = readElement();
            // Stamped only after the whole element has been read.
            lastPacketReceived = System.currentTimeMillis();
            switch (element.getName()) {
                case "stream:features":
                    processFeatures(element);
                    break;
                case "success":
                    authenticated = true;
                    // After success the stream restarts. The server sends features again, now
                    // handled by the bind branch in processFeatures.
                    startStream();
                    break;
                case "failure":
                    throw new SecurityException("authentication failed");
                case "stream:error":
                    throw new IOException("stream error " + element);
                case "iq":
                    // copy puts the parsed attributes and children onto a typed packet so that
                    // type and id can be read.
                    processIq(copy(element, new IqPacket()));
                    break;
                case "message":
                    if (messageListener != null) {
                        messageListener.onMessagePacketReceived(account, copy(element, new IncomingStanza()));
                    }
                    break;
                case "presence":
                    if (presenceListener != null) {
                        presenceListener.onPresencePacketReceived(account, copy(element, new PresencePacket()));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void processFeatures(XmlElement features) throws IOException {
        // Before authentication, any features element is answered with PLAIN, whatever mechanisms
        // it offers.
        if (!authenticated) {
            // PLAIN message: an empty authorization id, NUL, the user name, NUL, the password. For
            // example, user "a" and password "b" give the four bytes 00 61 00 62, which encode to
            // "AGEAYg==".
            String auth = "\0" + account.getUserName() + "\0" + account.getPassword();
            write("<auth xmlns='urn:ietf:params:xml:ns:xmpp-sasl' mechanism='PLAIN'>"
                    + Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "</auth>");
        } else if (features.hasChild("bind")) {
            IqPacket bind = new IqPacket(IqPacket.Type.SET);
            bind.addChild("bind", "urn:ietf:params:xml:ns:xmpp-bind").addChild("resource").setText(resource());
            // The callback runs on the reader thread when the server answers the bind request.
            sendIqPacket(bind, (account, packet) -> {
                if (packet.getType() != IqPacket.Type.RESULT) {
                    changeStatus(Account.State.BIND_FAILURE);
                    disconnect(true);
                    return;
                }
                // Initial presence goes out before ONLINE is reported, so listeners see ONLINE
                // only once the session is usable.
                sendPresencePacket(new PresencePacket());
                changeStatus(Account.State.ONLINE);
            });
        }
    }

    /**
     * Each connection binds its own resource: a second session of the same user (another device)
     * with the same one would make the server close the first.
     */
    private String resource() {
        return "android-" + UUID.randomUUID();
    }

    private void processIq(IqPacket packet) {
        IqPacket.Type type = packet.getType();
        // Results and errors answer a stanza this side sent. remove() makes each callback run at
        // most once, and an answer with no id or an unknown id is dropped.
        if (type == IqPacket.Type.RESULT || type == IqPacket.Type.ERROR) {
            OnIqPacketReceived callback = packet.getId() == null ? null : packetCallbacks.remove(packet.getId());
            if (callback != null) {
                callback.onIqPacketReceived(account, packet);
            }
        } else if (packet.hasChild("ping", "urn:xmpp:ping")) {
            // A server ping is answered with an empty result that carries the same id and is
            // addressed to the sender.
            sendIqPacket(packet.generateResponse(IqPacket.Type.RESULT), null);
        } else if (unregisteredIqListener != null) {
            unregisteredIqListener.onIqPacketReceived(account, packet);
        }
    }

    /**
     * Reads the element whose start tag the parser stands on, with all its children.
     */
    private XmlElement readElement() throws IOException, XmlPullParserException {
        // Calls itself for each nested start tag. Each call consumes input up to and including its
        // own end tag, which leaves the caller positioned just after the child.
        XmlElement element = new XmlElement(parser.getName());
        Hashtable<String, String> attributes = new Hashtable<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            // Names keep their prefix as written, because namespace processing is off.
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        element.setAttributes(attributes);
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                element.addChild(readElement());
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new IOException("stream ended inside " + element.getName());
            }
        }
        // Only leaf elements keep their text. For example, <body>hi</body> gets "hi", while text
        // between children of <a>x<b/></a> is dropped.
        if (element.getChildren().isEmpty() && text.length() > 0) {
            element.setText(text.toString());
        }
        return element;
    }

    /**
     * The target keeps the name its constructor gave it; only attributes and children are taken
     * from the parsed element.
     */
    private static <T extends XmlElement> T copy(XmlElement from, T to) {
        to.setAttributes(from.getAttributes());
        to.setChildren(from.getChildren());
        return to;
    }

    public void sendIqPacket(IqPacket packet, OnIqPacketReceived callback) {
        // The id is assigned before the callback is registered, so the map key is never null.
        if (packet.getId() == null) {
            packet.setId(nextId());
        }
        if (callback != null) {
            // The callback is registered before the write, so an answer cannot arrive ahead of it.
            packetCallbacks.put(packet.getId(), callback);
        }
        sendPacket(packet);
    }

    public void sendMessagePacket(IncomingStanza packet) {
        sendPacket(packet);
    }

    public void sendPresencePacket(PresencePacket packet) {
        sendPacket(packet);
    }

    public void sendPing() {
        IqPacket ping = new IqPacket(IqPacket.Type.GET);
        ping.setAttribute("to", account.getServer());
        ping.addChild("ping", "urn:xmpp:ping");
        sendIqPacket(ping, null);
    }

    private void sendPacket(XmppPacket packet) {
        try {
            write(packet.toString());
        } catch (IOException e) {
            ChatLog.error("XmppConnection :: could not send " + packet.getName() + ": " + e.getMessage());
        }
    }

    private String nextId() {
        return "r" + stanzaIds.incrementAndGet();
    }

    /**
     * Synchronized so that stanzas written from different threads never interleave on the socket.
     */
    private synchronized void write(String data) throws IOException {
        // The field is read once because closeSocket() may null it concurrently.
        Writer current = writer;
        if (current == null) {
            throw new IOException("not connected");
        }
        current.write(data);
        current.flush();
    }

    public boolean isConnected() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    /**
     * Closes the stream; with force, without waiting for the server to close its side.
     */
    public void disconnect(boolean force) {
        // Set before the closing tag goes out, so the read failure that follows is reported as
        // OFFLINE.
        interrupted = true;
        try {
            // When nothing is connected, write() throws, and that is ignored here.
            write("</stream:stream>");
        } catch (IOException ignored) {
        }
        if (force) {
            // Closing the socket unblocks the reader thread's pending read.
            closeSocket();
        }
    }

    private void closeSocket() {
        Socket current = socket;
        if (current != null) {
            try {
                current.close();
            } catch (IOException ignored) {
            }
        }
        // With the writer gone, later sends fail with "not connected" instead of writing to a
        // closed socket.
        writer = null;
    }

    private void changeStatus(Account.State state) {
        // The account is updated before the listener is called, so the listener reads the new
        // state.
        account.setStatus(state);
        if (statusListener != null) {
            statusListener.onStatusChanged(account);
        }
    }
}
