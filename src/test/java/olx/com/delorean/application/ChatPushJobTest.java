package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

import app.push.service.PushMessageService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.services.XmppConnectionService;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.solrarel.ragnarok.messaging.ChannelType;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.chat_v2.DeloreanChatActivity;

/**
 * A chat push: the user has left the app and its chat has let go of the server; a seller writes to
 * him, the push comes through FCM, the chat connects and fetches the message and shows its
 * notification; tapped, it opens the conversation.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatPushJobTest {

    @ClassRule
    public static final ChatBackend server = new ChatBackend();

    @Test
    public void chatPushShowsTheMessageAndItsTapOpensTheConversation() throws Exception {
        Activity home = AppStart.home();
        Application app = RuntimeEnvironment.getApplication();
        // The login covers home; logged in, the user is back on home, and the chat connects. The
        // user is one whom no other chat test signs in: no message they leave waits unread for them.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        LoginJobTest.logIn(login, "nisha@example.com", "secret56");
        assertTrue(AppStart.await(login::isFinishing));
        ServiceController<XmppConnectionService> service = AppStart.chatService();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(login);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertTrue(AppStart.await(() -> ChatHelper.getInstance().getConnection().isBound()));
        assertTrue(AppStart.await(() -> service.get().isAccountOnline()));

        // The user leaves the app; after a while in the background the chat lets go of its
        // service, which the system then destroys.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        assertTrue(AppStart.await(ForegroundTracker::isAppInBackground));
        assertTrue(AppStart.await(() -> !ChatHelper.getInstance().getConnection().isBound())
                || AppStart.await(() -> !ChatHelper.getInstance().getConnection().isBound()));
        service.destroy();
        AppStart.chatService();

        // The seller writes to him from his own phone; the chat server keeps it for him.
        JsonObject ravi = ChatServer.signInWithCode(server.server(), "+919800000002");
        LinkedBlockingQueue<Account.State> states = new LinkedBlockingQueue<>();
        XmppConnection seller = ChatServer.connect(ravi, ravi.get("chat_token").getAsString(), states, null);
        IncomingStanza message = ChatServer.message("103_demoin@demoin", "Still want the phone?", "500006");
        assertTrue(AppStart.await(() -> states.contains(Account.State.ONLINE)));
        int before = AppStart.archivedChatMessages("103_demoin", "Still want the phone?");
        seller.sendMessagePacket(message);
        assertTrue(AppStart.await(() -> AppStart.archivedChatMessages("103_demoin", "Still want the phone?") > before));
        seller.disconnect(true);

        // The push, as FCM hands it over.
        Robolectric.buildService(PushMessageService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-7")
                        .addData("actionKey", "offline_message")
                        .addData("message", "Still want the phone?")
                        .build());

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        int id = ChannelType.MESSAGING.getId();
        assertTrue(AppStart.await(() -> notifications.getNotification(id) != null));
        Notification shown = notifications.getNotification(id);
        assertEquals("Still want the phone?", shadowOf(shown).getContentText());
        // Shown while the push keeps the chat up in the background, it goes out as a push, not in-app,
        // and the chat's report context says so too.
        assertFalse(shadowOf(shown.contentIntent).getSavedIntent().getBooleanExtra("in_app", true));
        assertEquals("push", ChatHelper.getInstance().getRepository().getReportContext().getSource());

        // Tapped, it opens the conversation over home's chat tab.
        app.sendBroadcast(shadowOf(shown.contentIntent).getSavedIntent());
        Intent[] opened = new Intent[1];
        assertTrue(AppStart.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(DeloreanChatActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("chat", shadowOf(app).getNextStartedActivity().getStringExtra("nav_action"));
        Activity chat = Robolectric.buildActivity(DeloreanChatActivity.class, opened[0]).setup().get();
        assertTrue(AppStart.visibleTexts(chat).toString(), AppStart.await(() -> AppStart.visibleTexts(chat).containsAll(Arrays.asList("Ravi Kumar", "Still want the phone?"))));
    }
}
