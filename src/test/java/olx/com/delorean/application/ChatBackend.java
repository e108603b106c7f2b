package olx.com.delorean.application;

import backend.MarketplaceServer;
import com.solrarel.ragnarok.ChatServer;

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
}
