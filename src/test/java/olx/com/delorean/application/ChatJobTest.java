package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import backend.MarketplaceServer;

import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.solrarel.ragnarok.ui.message.activity.ChatActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplay;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoadingActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.sendReply.SendReplyActivity;

/** Chat with a seller: the ad page's chat button, login, the conversation, a message to the seller and his reply, the ad opened from the conversation's card. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatJobTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    @Test
    public void buyerSendsTheSellerAMessage() throws Exception {
        // The user keeps the inventory view in his chat preferences, from another session.
        String chatToken = ChatServer.post(backend.server(), "/v1/auth/authenticate",
                "{\"method\":\"email\",\"email\":\"asha@example.com\",\"grantType\":\"password\",\"password\":\"secret12\"}").get("chat_token").getAsString();
        savePreferences(chatToken, "{\"inventory_view_on\":true}");
        Activity chat = openConversationWithSeller();
        Intent chatIntent = chat.getIntent();
        int before = AppStart.archivedChatMessages("101_demoin", "Is it still available?");
        ((TextView) AppStart.shown(chat, ViewIds.edit_message)).setText("Is it still available?");
        ((ViewGroup) AppStart.shown(chat, ViewIds.send_msg_btn_container)).getChildAt(0).performClick();

        // The conversation shows it, and the seller's archive on the chat server holds it.
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(chat).contains("Is it still available?")));
        assertTrue(AppStart.await(() -> AppStart.archivedChatMessages("101_demoin", "Is it still available?") > before));

        // The seller, on his own phone, receives it and replies; the reply shows.
        LinkedBlockingQueue<IncomingStanza> received = new LinkedBlockingQueue<>();
        XmppConnection seller = backend.seller(received);
        IncomingStanza[] first = new IncomingStanza[1];
        assertTrue("the message did not reach the seller", AppStart.await(() -> (first[0] = received.stream()
                .filter(stanza -> "Is it still available?".equals(stanza.getBody())).findFirst().orElse(null)) != null));
        IncomingStanza arrived = first[0];
        // Sent, it shows one check; his phone's receipt for it (with the ad, as the app's own receipts
        // carry it) turns that into two.
        assertTrue(AppStart.await(() -> statusIcon(chat, "Is it still available?") == DrawableIds.ragnarok_ic_chat_single_check));
        IncomingStanza receipt = new IncomingStanza();
        receipt.setType(IncomingStanza.TYPE_CHAT);
        receipt.setId(UUID.randomUUID().toString());
        receipt.setTo(arrived.getFrom());
        receipt.addChild("received", "urn:xmpp:receipts").setAttribute("id", arrived.getId());
        receipt.addChild(new Extras.Builder().addExtra("itemId", "500006").build().toElement());
        seller.sendMessagePacket(receipt);
        assertTrue(AppStart.await(() -> statusIcon(chat, "Is it still available?") == DrawableIds.ragnarok_ic_chat_double_check));
        IncomingStanza answer = new IncomingStanza();
        answer.setType(IncomingStanza.TYPE_CHAT);
        answer.setId(UUID.randomUUID().toString());
        answer.setTo(arrived.getFrom());
        answer.setBody("Yes, it is");
        answer.addChild(new Extras.Builder().addExtra("itemId", "500006").build().toElement());
        seller.sendMessagePacket(answer);
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(chat).contains("Yes, it is")));

        // Opened again, the conversation still holds both.
        chat.finish();
        ActivityController<? extends Activity> reopened = Robolectric.buildActivity(chat.getClass(), chatIntent).setup();
        Activity again = reopened.get();
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(again).containsAll(Arrays.asList("Is it still available?", "Yes, it is"))));

        // The chat's connection drops; a message written meanwhile waits, and goes to the seller
        // once the app, back from the background, is connected again.
        ChatHelper.getInstance().getConnection().getService().disconnect();
        assertTrue(AppStart.await(() -> !ChatHelper.getInstance().getConnection().isAccountOnline()));
        ((TextView) AppStart.shown(again, ViewIds.edit_message)).setText("Can I see it tomorrow?");
        ((ViewGroup) AppStart.shown(again, ViewIds.send_msg_btn_container)).getChildAt(0).performClick();
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(again).contains("Can I see it tomorrow?")));
        assertEquals(DrawableIds.ragnarok_ic_chat_pending, statusIcon(again, "Can I see it tomorrow?"));
        reopened.pause();
        assertTrue(AppStart.await(ForegroundTracker::isAppInBackground));
        reopened.resume();
        assertTrue("the waiting message did not reach the seller",
                AppStart.await(() -> received.stream().anyMatch(stanza -> "Can I see it tomorrow?".equals(stanza.getBody()))));
        assertTrue(AppStart.await(() -> statusIcon(again, "Can I see it tomorrow?") != DrawableIds.ragnarok_ic_chat_pending));
        seller.disconnect(true);

        // The chat's menu turns the tips off: the chat service keeps the user's preference, and
        // his inventory view with it.
        assertTrue(AppStart.await(() -> shadowOf(again).getOptionsMenu().findItem(R.id.action_contextual_tips_toggle).isVisible()));
        shadowOf(again).clickMenuItem(R.id.action_contextual_tips_toggle);
        assertTrue(AppStart.await(() -> preferences(chatToken).contains("\"contextual_tips_disabled\":true")));
        assertTrue(preferences(chatToken), preferences(chatToken).contains("\"inventory_view_on\":true"));

        // Once the keyboard has come up and gone, the ad's card shows atop the conversation; it
        // opens the ad: loaded by its id, then its page.
        softKeyboard(again, true);
        softKeyboard(again, false);
        AppStart.shown(again, ViewIds.clInventoryParent).performClick();
        Activity loading = AppStart.openActivity(AppStart.nextStartedIntent(again, LoadingActivity.class));
        Activity ad = AppStart.openActivity(AppStart.nextStartedIntent(loading, ItemDetailsActivity.class));
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(ad).contains("Royal Enfield Classic 350, 2017")));
        ad.finish();
    }

    /** The buyer's way into a conversation with the seller of ad 500006: the ad page's chat button, login, the service bound. */
    static Activity openConversationWithSeller() throws Exception {
        return openConversationWithSeller("asha@example.com", "secret12");
    }

    /** The same for the buyer who logs in with that e-mail and password. */
    static Activity openConversationWithSeller(String email, String password) throws Exception {
        AppStart.home();
        Activity page = AppStart.adPage("500006");
        AppStart.shown(page, R.id.chat_button).performClick();
        ActivityController<? extends Activity> reply = Robolectric.buildActivity(SendReplyActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        AppStart.typeInto(AppStart.shown(reply.get(), R.id.message), "Hello");
        AppStart.shown(reply.get(), R.id.send_button).performClick();
        Intent loginIntent = shadowOf(reply.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        // Location taken back: the login completes without a location fix (Robolectric's GPS gives none).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        reply.pause();
        LoginJobTest.logIn(login, email, password);
        assertTrue(AppStart.await(login::isFinishing));

        // The host's part: the system creates the chat's service when the app binds to it, and
        // hands the login's result back to the reply screen, which then resumes.
        AppStart.chatService();
        shadowOf(reply.get()).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        reply.resume();
        assertTrue(AppStart.await(() -> ChatHelper.getInstance().getConnection().isBound()));
        Intent chatIntent;
        do {
            chatIntent = shadowOf(reply.get()).getNextStartedActivity();
        } while (chatIntent.getComponent() == null || !ChatActivity.class.isAssignableFrom(Class.forName(chatIntent.getComponent().getClassName())));
        Activity chat = Robolectric.buildActivity(Class.forName(chatIntent.getComponent().getClassName()).asSubclass(Activity.class), chatIntent).setup().get();
        assertTrue(AppStart.visibleTexts(chat).contains("Ravi Kumar"));
        return chat;
    }

    /**
     * The host's part: the soft keyboard comes up over the lower half of the window, or goes; the
     * part of the display left visible (the display's size under Robolectric) shrinks or grows again.
     */
    static void softKeyboard(Activity activity, boolean shown) {
        View decor = activity.getWindow().getDecorView();
        ((ShadowDisplay) Shadow.extract(activity.getWindowManager().getDefaultDisplay())).setHeight(shown ? decor.getHeight() / 2 : decor.getHeight());
        decor.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The status icon beside the time of the conversation's latest message with that text. */
    static int statusIcon(Activity chat, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(found.size() - 1);
        while (row.findViewById(ViewIds.message_time) == null) {
            row = (View) row.getParent();
        }
        android.graphics.drawable.Drawable icon = ((TextView) row.findViewById(ViewIds.message_time)).getCompoundDrawablesRelative()[2];
        return icon == null ? 0 : shadowOf(icon.getCurrent()).getCreatedFromResId();
    }

    /** The user's chat preferences as the chat service answers them. */
    /** Saves the user's chat preferences on the chat service, as another session of his would. */
    static void savePreferences(String chatToken, String json) throws java.io.IOException {
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL("http://" + System.getProperty(MarketplaceServer.SETTING) + "/v1/user/preferences").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("x-access-token", chatToken);
        put.setRequestProperty("Content-Type", "application/json");
        put.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, put.getResponseCode());
    }

    private static String preferences(String chatToken) {
        try {
            java.net.URLConnection call = new java.net.URL("http://" + System.getProperty(MarketplaceServer.SETTING) + "/v1/user/preferences").openConnection();
            call.setRequestProperty("x-access-token", chatToken);
            return new String(call.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
