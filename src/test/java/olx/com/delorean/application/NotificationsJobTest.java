package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import java.net.HttpURLConnection;
import java.net.URL;

import backend.MarketplaceServer;

import app.services.ServiceLocator;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.notificationCenter.NotificationCenterActivity;

/**
 * Notifications: once the user has logged in, home's bell shows the hub's unseen messages; the bell
 * opens the notification centre, which lists them and marks them seen at the backend.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsJobTest {

    private static MarketplaceServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = MarketplaceServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void bellOpensTheHubsMessagesAndMarksThemSeen() throws Exception {
        Activity home = AppStart.home();
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get());
        AppStart.await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged());

        // The chat service stays unbound here: its start reads the chat database on the main thread (the chat part's).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("ui");

        ImageView bell = (ImageView) AppStart.shown(home, R.id.notification_hub);
        assertTrue(AppStart.await(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.ic_bell_active));
        bell.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCenterActivity.class.getName(), opened.getComponent().getClassName());
        Activity centre = Robolectric.buildActivity(NotificationCenterActivity.class, opened).setup().get();
        assertTrue(AppStart.visibleTexts(centre).toString(),
                AppStart.await(() -> AppStart.visibleTexts(centre).contains("Your ad \"Hyundai i20 2016, single owner\" is live")));

        String hubToken = ServiceLocator.getUserSessionRepository().getValue().getApiToken().getHubToken();
        assertTrue(AppStart.await(() -> unseenAtBackend(hubToken) == 0));
    }

    private static int unseenAtBackend(String hubToken) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/messages").openConnection();
            get.setRequestProperty("Authorization", "Bearer " + hubToken);
            try (java.io.Reader body = new java.io.InputStreamReader(get.getInputStream())) {
                return JsonParser.parseReader(body).getAsJsonObject().getAsJsonObject("meta").get("unseen").getAsInt();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
