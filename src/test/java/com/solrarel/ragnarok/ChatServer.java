package com.solrarel.ragnarok;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.StandardOpenOption;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;

import backend.MarketplaceServer;

/**
 * Starts the stand-in chat server (stubs/xmpp/start.sh) unless one already listens, for the seeded
 * market's node domain (its site code), and names its addresses to the stand-in backend, whose
 * market then gives the XMPP one as chat domain; the backend, the chat API domain, passes the
 * thread and message calls on to the REST one.
 */
public final class ChatServer {
    static final String DOMAIN = "demoin";
    static final int PORT = 15232;
    static final int HTTP = 15290;
    static final File DATA = new File("/tmp/marketplace-chat-" + DOMAIN);
    /** This test JVM's hold on the chat server, kept until it exits. */
    private static FileChannel held;

    private ChatServer() {
    }

    /** How often the chat server's message archive of that user (his Jid's local part) holds the text. */
    public static int archived(String user, String text) throws java.io.IOException {
        File archive = new File(DATA, DOMAIN + "/archive/" + user.replace("_", "%5f") + ".list");
        String kept = archive.exists() ? new String(java.nio.file.Files.readAllBytes(archive.toPath()), "UTF-8") : "";
        return kept.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    /** Whether the chat server's blocklist of that user (his Jid's local part) holds the Jid: a block the server has taken. */
    public static boolean blocks(String user, String jid) {
        File list = new File(DATA, DOMAIN + "/blocklist/" + user.replace("_", "%5f") + ".dat");
        try {
            // A blocked Jid is a key of the list (its value the time of the block); unblocked, it is gone.
            return list.exists() && new String(java.nio.file.Files.readAllBytes(list.toPath()), "UTF-8").contains("[\"" + jid + "\"]");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Also waits for the chat server to be this test JVM's alone until it exits: the chat tests share
     * its users, and a message to a user goes to whichever of them is online, so side by side one
     * test's session would take another's messages.
     */
    public static void ensureStarted() throws Exception {
        if (held == null) {
            held = FileChannel.open(new File("/tmp/marketplace-chat.lock").toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            try {
                held.lock();
            } catch (java.nio.channels.OverlappingFileLockException heldByThisJvm) {
                // taken already through another class loader of the same test JVM
            }
        }
        System.setProperty("marketplace.chat", "127.0.0.1:" + PORT);
        System.setProperty("marketplace.chat.history", "127.0.0.1:" + HTTP);
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            return;
        } catch (java.io.IOException notRunning) {
            // start it below
        }
        ProcessBuilder start = new ProcessBuilder("bash", new File("stubs/xmpp/start.sh").getAbsolutePath());
        start.environment().put("CHAT_DOMAIN", DOMAIN);
        start.environment().put("CHAT_PORT", String.valueOf(PORT));
        start.environment().put("CHAT_HTTP", String.valueOf(HTTP));
        start.environment().put("CHAT_DATA", DATA.getPath());
        start.inheritIO();
        if (start.start().waitFor() != 0) {
            throw new IllegalStateException("the chat server did not start");
        }
    }

    /** Signs in at the backend with the code it has sent to the phone: the session (tokens and user). */
    public static JsonObject signInWithCode(MarketplaceServer backend, String phone) throws Exception {
        post(backend, "/v1/auth/find", "{\"phone\":\"" + phone + "\",\"method\":\"phone\"}");
        return post(backend, "/v1/auth/authenticate", "{\"method\":\"phone\",\"phone\":\"" + phone
                + "\",\"grantType\":\"pin\",\"code\":\"" + backend.sentCode(phone) + "\"}");
    }

    public static JsonObject post(MarketplaceServer backend, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }

    /** The session's user on his own chat client (another device), signed in with the token; states and messages go to the queues given. */
    public static XmppConnection connect(JsonObject session, String token, BlockingQueue<Account.State> states,
                                         BlockingQueue<IncomingStanza> messages) throws Exception {
        String userId = session.getAsJsonObject("user").get("id").getAsString();
        Account account = new Account(Jid.fromString(userId + "_" + DOMAIN + "@" + DOMAIN), token);
        XmppConnection connection = new XmppConnection(account, "127.0.0.1", PORT);
        if (states != null) {
            connection.setOnStatusChangedListener(changed -> states.add(changed.getStatus()));
        }
        if (messages != null) {
            connection.setOnMessagePacketReceivedListener((to, packet) -> messages.add(packet));
        }
        new Thread(connection).start();
        return connection;
    }

    /** A chat message to that user (his Jid) about the ad, as a client sends it: more children may be added before it goes. */
    public static IncomingStanza message(String to, String body, String itemId) throws Exception {
        IncomingStanza message = new IncomingStanza();
        message.setType(IncomingStanza.TYPE_CHAT);
        message.setId(UUID.randomUUID().toString());
        message.setTo(Jid.fromString(to));
        message.setBody(body);
        message.addChild(new Extras.Builder().addExtra("itemId", itemId).build().toElement());
        return message;
    }
}
