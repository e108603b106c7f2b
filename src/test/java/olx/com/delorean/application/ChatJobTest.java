package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.MarketplaceServer;

import app.navigation.intents.NavigationIntents;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.chat2.ChatHelper;
import com.solrarel.ragnarok.core.services.XmppConnectionService;
import com.solrarel.ragnarok.ui.message.activity.ChatActivity;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.view.sendReply.SendReplyActivity;

/** Chat with a seller: the ad page's chat button, login, the conversation, a message sent to the seller. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatJobTest {

    private static MarketplaceServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        ChatServer.ensureStarted();
        server = MarketplaceServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void buyerSendsTheSellerAMessage() throws Exception {
        AppStart.home();
        AdWidget widget = new AdWidget("500006", "81", null, null, null, null, null, null, null,
                null, null, null, null, false, false, null, false, false, false, null);
        Activity page = Robolectric.buildActivity(ItemDetailsActivity.class,
                NavigationIntents.adWidgetIntent(widget, BrowseMode.Home.INSTANCE, 0)).setup().get();
        AppStart.shown(page, R.id.chat_button).performClick();
        ActivityController<? extends Activity> reply = Robolectric.buildActivity(SendReplyActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        ((TextView) AppStart.shown(reply.get(), R.id.message).findViewById(R.id.authentication_edit_text)).setText("Hello");
        AppStart.shown(reply.get(), R.id.send_button).performClick();
        Intent loginIntent = shadowOf(reply.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        // Location taken back: the login completes without a location fix (Robolectric's GPS gives none).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        reply.pause();
        LoginJobTest.logIn(login);
        assertTrue(AppStart.await(login::isFinishing));

        // The host's part: the system creates the chat's service when the app binds to it, and
        // hands the login's result back to the reply screen, which then resumes.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XmppConnectionService.class),
                Robolectric.buildService(XmppConnectionService.class).create().get().onBind(null));
        shadowOf(reply.get()).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        reply.resume();
        assertTrue(AppStart.await(() -> ChatHelper.getInstance().getConnection().isBound()));
        Intent chatIntent;
        do {
            chatIntent = shadowOf(reply.get()).getNextStartedActivity();
        } while (chatIntent.getComponent() == null || !ChatActivity.class.isAssignableFrom(Class.forName(chatIntent.getComponent().getClassName())));
        Activity chat = Robolectric.buildActivity(Class.forName(chatIntent.getComponent().getClassName()).asSubclass(Activity.class), chatIntent).setup().get();
        assertTrue(AppStart.visibleTexts(chat).contains("Ravi Kumar"));
        int before = archived("101_demoin", "Is it still available?");
        ((TextView) AppStart.shown(chat, ViewIds.edit_message)).setText("Is it still available?");
        ((ViewGroup) AppStart.shown(chat, ViewIds.send_msg_btn_container)).getChildAt(0).performClick();

        // The seller's archive on the chat server holds it.
        assertTrue(AppStart.await(() -> archived("101_demoin", "Is it still available?") > before));
    }

    private static int archived(String user, String text) {
        try {
            return ChatServer.archived(user, text);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
