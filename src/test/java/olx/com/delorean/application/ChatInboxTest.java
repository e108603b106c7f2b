package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.base.DeleteChatDialogFragment;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.services.XmppConnectionService;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Home's chat tab: it asks for a login, and once the user has logged in it opens the inbox with its
 * tabs, which lists a seller's message written while the app was offline (from the chat server's
 * archive) under the seller's name, headed, with the sell-instantly nudge on, by the user's car and
 * its price estimate; a conversation selected with a long press and deleted from the
 * inbox's delete bar is removed on the chat server (offline, the delete says the connection failed
 * and deletes nothing); typing a search keeps the keyboard up.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatInboxTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    @Test
    public void chatTabLogsInAndShowsTheInboxTabs() throws Exception {
        FragmentActivity home = (FragmentActivity) AppStart.home();
        assertEquals(BottomNavActivity.class, home.getClass());
        // Before the app's chat is online, the seller of ad 500002 (an ad no other chat test talks
        // of) writes to the user, whose other phone takes it: the app finds it only in the archive.
        JsonObject asha = ChatServer.post(backend.server(), "/v1/auth/authenticate",
                "{\"method\":\"email\",\"email\":\"asha@example.com\",\"grantType\":\"password\",\"password\":\"secret12\"}");
        LinkedBlockingQueue<Account.State> phoneStates = new LinkedBlockingQueue<>();
        XmppConnection otherPhone = ChatServer.connect(asha, asha.get("chat_token").getAsString(), phoneStates, null);
        JsonObject ravi = ChatServer.signInWithCode(backend.server(), "+919800000002");
        LinkedBlockingQueue<Account.State> states = new LinkedBlockingQueue<>();
        XmppConnection seller = ChatServer.connect(ravi, ravi.get("chat_token").getAsString(), states, null);
        while (phoneStates.poll(10, TimeUnit.SECONDS) != Account.State.ONLINE) {
            // signing in
        }
        while (states.poll(10, TimeUnit.SECONDS) != Account.State.ONLINE) {
            // signing in
        }
        int kept = AppStart.archivedChatMessages("100_demoin", "Is it still yours?");
        seller.sendMessagePacket(ChatServer.message("100_demoin@demoin", "Is it still yours?", "500002"));
        assertTrue(AppStart.await(() -> AppStart.archivedChatMessages("100_demoin", "Is it still yours?") > kept));
        otherPhone.disconnect(true);
        // The chat's sell-instantly nudge on for cars (the chat's configuration), and the user's one
        // car in a city with an inspection centre (as the backend marks the ad).
        JsonObject chat = backend.server().table("config").get("chat");
        chat.getAsJsonObject("features").addProperty("sell_to_cmc_nudge", true);
        chat.add("sell_to_cmc_nudge", JsonParser.parseString("{\"threshold\": 1, \"time_period\": 0, \"categories\": [84]}"));
        backend.server().table("items").get("500001").addProperty("is_inspection_centre_available", true);
        logInFromChatTab(home);
        assertTrue(AppStart.visibleTexts(home).toString(),
                AppStart.await(() -> AppStart.visibleTexts(home).containsAll(Arrays.asList("All", "Buying", "Selling"))));

        // Online, the inbox gets it from the archive, with the seller's name.
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Is it still yours?")));
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Ravi Kumar")));
        // The inbox heads its list with that car and the price range of the cars listed.
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("₹ 480000 - ₹ 550000")));

        // The inbox's search keeps the keyboard up while the user types the query.
        AppStart.shown(home, ViewIds.action_search).performClick();
        View query = AppStart.shown(home, ViewIds.searchTextView);
        InputMethodManager keyboard = (InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The user taps the field: it takes the focus (Robolectric's activity reports the focus it
        // is given) and the keyboard comes up.
        query.requestFocus();
        shadowOf(home).setCurrentFocus(query);
        keyboard.showSoftInput(query, 0);
        AppStart.typeInto(query, "Ravi");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        AppStart.shown(home, ViewIds.action_up_btn).performClick();

        // The seller writes again, longer than a row's line, and the inbox lists it (the line cut with an ellipsis).
        String longer = "Come and see the car on Sunday, or would you take 5 lakh for it as it stands?";
        int before = AppStart.archivedChatMessages("100_demoin", longer);
        IncomingStanza message = ChatServer.message("100_demoin@demoin", longer, "500002");
        seller.sendMessagePacket(message);
        assertTrue(AppStart.await(() -> AppStart.archivedChatMessages("100_demoin", longer) > before));
        seller.disconnect(true);

        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains(longer)));
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, longer, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isLongClickable()) row = (View) row.getParent();
        // Offline, the delete's confirmation only says the connection failed: nothing is deleted.
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = shadowOf(manager);
        connectivity.setActiveNetworkInfo(null);
        row.performLongClick();
        AppStart.shown(home, ViewIds.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(DeleteChatDialogFragment.class.getSimpleName()))
                .requireDialog().findViewById(ViewIds.btnPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connection error", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStart.visibleTexts(home).toString(), AppStart.visibleTexts(home).contains("1 chats deleted"));
        connectivity.setActiveNetworkInfo(network);
        found.clear();
        home.getWindow().getDecorView().findViewsWithText(found, longer, View.FIND_VIEWS_WITH_TEXT);
        row = found.get(0);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        AppStart.shown(home, ViewIds.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment delete = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(DeleteChatDialogFragment.class.getSimpleName());
        delete.requireDialog().findViewById(ViewIds.btnPositive).performClick();
        assertTrue(AppStart.await(() -> AppStart.archivedChatMessages("100_demoin", longer) == 0));
    }

    /** Home's chat tab asks for a login; logged in, the chat's service is created and home, which the login screen covered, resumes: the chat is online. */
    static void logInFromChatTab(FragmentActivity home) throws Exception {
        AppStart.logInFromTab(home, R.id.navigation_chat);
        ServiceController<XmppConnectionService> service = AppStart.chatService();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertTrue(AppStart.await(() -> service.get().isAccountOnline()));
    }
}
