/*
 * Checks XMPP sign-in with chat tokens issued by the backend, plus message delivery between two
 * users. Each test makes sure the chat server is running, starts a MarketplaceServer and signs
 * users in over HTTP. It then opens one XmppConnection per user through ChatServer.connect, whose
 * status changes and incoming stanzas go into blocking queues that the test polls with 20-second
 * timeouts. stop disconnects whichever connections were opened and then stops the backend.
 */
package com.solrarel.ragnarok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.MarketplaceServer;

/** The chat's XMPP connection: signing in with the backend's chat token, and a message reaching the seller. */
@RunWith(RobolectricTestRunner.class)
public class ChatConnectionTest {

    /**
     * buyer and seller are fields, not locals, so stop can disconnect them even when an assertion
     * fails part way.
     */
    private MarketplaceServer backend;
    private XmppConnection buyer;
    private XmppConnection seller;

    @Before
    public void start() throws Exception {
        // ensureStarted sets the chat address system properties, so it runs before the backend
        // starts.
        ChatServer.ensureStarted();
        backend = MarketplaceServer.start();
    }

    @After
    public void stop() {
        // A test that opened only one connection, or failed before connecting, leaves the other
        // null, and it is skipped.
        for (XmppConnection connection : new XmppConnection[] {buyer, seller}) {
            if (connection != null) {
                connection.disconnect(true);
            }
        }
        backend.stop();
    }

    @Test
    public void signsInAndDeliversAMessage() throws Exception {
        JsonObject asha = signIn("asha@example.com");
        LinkedBlockingQueue<Account.State> buyerStates = new LinkedBlockingQueue<>();
        buyer = connect(asha, asha.get("chat_token").getAsString(), buyerStates, null);
        // poll returns null on timeout, so a missing state fails the comparison instead of
        // blocking forever.
        assertEquals(Account.State.CONNECTING, buyerStates.poll(20, TimeUnit.SECONDS));
        assertEquals(Account.State.ONLINE, buyerStates.poll(20, TimeUnit.SECONDS));

        JsonObject ravi = signInWithCode("+919800000002");
        LinkedBlockingQueue<IncomingStanza> received = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<Account.State> sellerStates = new LinkedBlockingQueue<>();
        seller = connect(ravi, ravi.get("chat_token").getAsString(), sellerStates, received);
        assertEquals(Account.State.CONNECTING, sellerStates.poll(20, TimeUnit.SECONDS));
        assertEquals(Account.State.ONLINE, sellerStates.poll(20, TimeUnit.SECONDS));

        IncomingStanza message = new IncomingStanza();
        message.setType(IncomingStanza.TYPE_CHAT);
        message.setId("m-1");
        // The recipient is the seller's own account Jid, built by ChatServer.connect from his user
        // id and the domain.
        message.setTo(seller.getAccount().getJid());
        message.setBody("Is the flat still available?");
        // About his flat (an ad no chat job test talks about), as the app's messages always name
        // their ad: one without stays in the chat server's archive as an ad-less thread.
        message.addChild(new Extras.Builder().addExtra("itemId", "500004").build().toElement());
        buyer.sendMessagePacket(message);
        // The chat server also hands the seller what others sent while he was away.
        IncomingStanza arrived;
        // Stanzas other than m-1 are skipped. If a poll times out, arrived is null, the loop ends
        // and reading its body fails the test.
        do {
            arrived = received.poll(20, TimeUnit.SECONDS);
        } while (arrived != null && !"m-1".equals(arrived.getId()));
        assertEquals("Is the flat still available?", arrived.getBody());
        // The sender's full Jid is reduced to its bare form before it is compared with the buyer's
        // account Jid.
        assertEquals(buyer.getAccount().getJid(), arrived.getFrom().toBareJid());
    }

    @Test
    public void refusesAnotherUsersToken() throws Exception {
        JsonObject asha = signIn("asha@example.com");
        JsonObject ravi = signInWithCode("+919800000002");
        LinkedBlockingQueue<Account.State> states = new LinkedBlockingQueue<>();
        // The account Jid comes from Asha's session while the token is Ravi's, so the server sees
        // a token that does not match the user.
        buyer = connect(asha, ravi.get("chat_token").getAsString(), states, null);
        assertEquals(Account.State.CONNECTING, states.poll(20, TimeUnit.SECONDS));
        assertEquals(Account.State.UNAUTHORIZED, states.poll(20, TimeUnit.SECONDS));
        // Nothing further, such as a retry's CONNECTING, may have been queued by the time of this
        // check.
        assertTrue(states.isEmpty());
    }

    private XmppConnection connect(JsonObject session, String token, LinkedBlockingQueue<Account.State> states,
                                   LinkedBlockingQueue<IncomingStanza> messages) throws Exception {
        // A null queue means no listener is registered for it: the buyer's incoming messages are
        // not collected.
        return ChatServer.connect(session, token, states, messages);
    }

    private JsonObject signIn(String email) throws Exception {
        return ChatServer.post(backend, "/v1/auth/authenticate", "{\"method\":\"email\",\"email\":\"" + email + "\",\"grantType\":\"password\",\"password\":\"secret12\"}");
    }

    private JsonObject signInWithCode(String phone) throws Exception {
        return ChatServer.signInWithCode(backend, phone);
    }
}
