package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.solrarel.ragnarok.ui.b2c.activities.InventoryActivity;

import java.util.concurrent.LinkedBlockingQueue;


import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoadingActivity;

/**
 * A dealer's inbox, whose chat preferences keep the inventory view: his selling tab lists a buyer's
 * chat under the ad it is about; the ad's chats open (InventoryActivity), and from them the ad.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatInventoryJobTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    @Test
    public void dealerOpensAnAdsChatsAndTheAd() throws Exception {
        // The seeded user deals: his chat preferences keep the inventory view, on the chat service
        // and in the chat's store on his phone as his last session left them.
        String token = ChatServer.post(backend.server(), "/v1/auth/authenticate",
                "{\"method\":\"email\",\"email\":\"asha@example.com\",\"grantType\":\"password\",\"password\":\"secret12\"}").get("chat_token").getAsString();
        ChatJobTest.savePreferences(token, "{\"inventory_view_on\":true}");
        RuntimeEnvironment.getApplication().getSharedPreferences("XmppPref", Context.MODE_PRIVATE).edit()
                .putString("user_preferences", "{\"inventory_view_on\":true}").commit();

        // A buyer writes to him about his car.
        JsonObject ravi = ChatServer.signInWithCode(backend.server(), "+919800000002");
        LinkedBlockingQueue<Account.State> states = new LinkedBlockingQueue<>();
        XmppConnection buyer = ChatServer.connect(ravi, ravi.get("chat_token").getAsString(), states, null);
        assertTrue(AppStart.await(() -> states.contains(Account.State.ONLINE)));
        int before = AppStart.archivedChatMessages("100_demoin", "Is the i20 still for sale?");
        IncomingStanza question = ChatServer.message("100_demoin@demoin", "Is the i20 still for sale?", "500001");
        buyer.sendMessagePacket(question);
        assertTrue(AppStart.await(() -> AppStart.archivedChatMessages("100_demoin", "Is the i20 still for sale?") > before));
        buyer.disconnect(true);

        // The chat tab: the selling tab lists the ad with its chat; the ad's chats, then the ad.
        Activity home = AppStart.home();
        AppStart.logInFromTab(home, R.id.navigation_chat);
        // The host's part: the system creates the chat's service, which home binds to as it resumes.
        AppStart.chatService();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        boolean listed = AppStart.await(() -> AppStart.visibleTexts(home).contains("Selling") && AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner"));
        assertTrue(AppStart.visibleTexts(home).toString(), listed);
        AppStart.clickText(home, "Hyundai i20 2016, single owner");
        Activity inventory = AppStart.openActivity(AppStart.nextStartedIntent(home, InventoryActivity.class));
        boolean chats = AppStart.await(() -> AppStart.visibleTexts(inventory).contains("Is the i20 still for sale?"));
        assertTrue(AppStart.visibleTexts(inventory).toString(), chats);
        // The list's first row is the ad (the toolbar shows its title too).
        AppStart.clickText(AppStart.shown(inventory, ViewIds.rv_ad_based_conversation), "Hyundai i20 2016, single owner");
        Activity loading = AppStart.openActivity(AppStart.nextStartedIntent(inventory, LoadingActivity.class));
        Activity ad = AppStart.openActivity(AppStart.nextStartedIntent(loading, ItemDetailsActivity.class));
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(ad).contains("Hyundai i20 2016, single owner")));
    }
}
