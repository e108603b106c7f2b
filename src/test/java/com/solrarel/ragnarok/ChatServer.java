package com.solrarel.ragnarok;

import java.io.File;
import java.net.Socket;

/** Starts the stand-in chat server (stubs/xmpp/start.sh) unless one already listens. */
final class ChatServer {
    static final String DOMAIN = "chat.test";
    static final int PORT = 15222;
    static final int HTTP = 15280;

    private ChatServer() {
    }

    static void ensureStarted() throws Exception {
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            return;
        } catch (java.io.IOException notRunning) {
            // start it below
        }
        ProcessBuilder start = new ProcessBuilder("bash", new File("stubs/xmpp/start.sh").getAbsolutePath());
        start.environment().put("CHAT_DOMAIN", DOMAIN);
        start.environment().put("CHAT_PORT", String.valueOf(PORT));
        start.environment().put("CHAT_HTTP", String.valueOf(HTTP));
        start.inheritIO();
        if (start.start().waitFor() != 0) {
            throw new IllegalStateException("the chat server did not start");
        }
    }
}
