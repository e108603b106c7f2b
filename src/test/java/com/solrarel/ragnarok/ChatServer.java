package com.solrarel.ragnarok;

import java.io.File;
import java.net.Socket;

/**
 * Starts the stand-in chat server (stubs/xmpp/start.sh) unless one already listens, for the seeded
 * market's node domain (its site code), and names its addresses to the stand-in backend, whose
 * market then gives them as chat domain and chat API domain.
 */
public final class ChatServer {
    static final String DOMAIN = "demoin";
    static final int PORT = 15232;
    static final int HTTP = 15290;
    static final File DATA = new File("/tmp/marketplace-chat-" + DOMAIN);

    private ChatServer() {
    }

    /** How often the chat server's message archive of that user (his Jid's local part) holds the text. */
    public static int archived(String user, String text) throws java.io.IOException {
        File archive = new File(DATA, DOMAIN + "/archive/" + user.replace("_", "%5f") + ".list");
        String kept = archive.exists() ? new String(java.nio.file.Files.readAllBytes(archive.toPath()), "UTF-8") : "";
        return kept.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    public static void ensureStarted() throws Exception {
        System.setProperty("marketplace.chat", "127.0.0.1:" + PORT);
        System.setProperty("marketplace.chat.api", "127.0.0.1:" + HTTP);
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
}
