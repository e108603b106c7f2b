package olx.com.delorean.application;

import backend.MarketplaceServer;
import com.google.gson.JsonObject;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.util.concurrent.LinkedBlockingQueue;

import org.junit.rules.ExternalResource;

/**
 * The stand-in backend with the chat server, for one chat job test class: the chat server started
 * unless it runs, the backend started before the class's tests and stopped after them.
 */
public final class ChatBackend extends ExternalResource {

    private MarketplaceServer server;

    @Override
    protected void before() throws Exception {
        ChatServer.ensureStarted();
        server = MarketplaceServer.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    MarketplaceServer server() {
        return server;
    }

    /** Ravi, the seller of ad 500006, signed in with his phone's code on his own chat client: the messages he receives go to the queue. */
    XmppConnection seller(LinkedBlockingQueue<IncomingStanza> received) throws Exception {
        JsonObject ravi = ChatServer.signInWithCode(server, "+919800000002");
        return ChatServer.connect(ravi, ravi.get("chat_token").getAsString(), null, received);
    }
}
