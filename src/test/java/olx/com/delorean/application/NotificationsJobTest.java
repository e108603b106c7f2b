package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.services.ServiceLocator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.notificationCenter.NotificationCenterActivity;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;

/**
 * Notifications: once the user has logged in, home's bell shows the hub's unseen messages; the bell
 * opens the notification centre, which lists them and marks them seen at the backend; a message
 * leads to its ad, a buyer's reply to the chat inbox, and each is marked opened.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void bellListsTheHubsMessagesMarksThemSeenAndOpensTheirAds() throws Exception {
        Activity home = AppStart.home();
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get());
        AppStart.await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
        // The chat service stays unbound here: Robolectric would hand the app a null binder for it.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("ui");
        raviWritesAbout("500001");

        ImageView bell = (ImageView) AppStart.shown(home, R.id.notification_hub);
        assertTrue(AppStart.await(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.ic_bell_active));
        bell.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCenterActivity.class.getName(), opened.getComponent().getClassName());
        Activity centre = Robolectric.buildActivity(NotificationCenterActivity.class, opened).setup().get();
        String message = "Your ad \"Hyundai i20 2016, single owner\" is live";
        assertTrue(AppStart.visibleTexts(centre).toString(), AppStart.await(() -> AppStart.visibleTexts(centre).contains(message)));
        String hubToken = ServiceLocator.getUserSessionRepository().getValue().getApiToken().getHubToken();
        assertTrue(AppStart.await(() -> meta(hubToken).get("unseen").getAsInt() == 0));

        Intent ad = open(centre, message);
        assertEquals(ItemDetailsActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("500001", ad.getStringExtra("ad_id"));
        assertEquals("chat", open(centre, "Ravi Kumar wrote about your ad").getStringExtra("nav_action"));
        assertTrue(AppStart.await(() -> meta(hubToken).get("new").getAsInt() == 2));
    }

    /** Taps the centre's message: the screen its deep link leads to. */
    private static Intent open(Activity centre, String message) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        centre.getWindow().getDecorView().findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent deepLink = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class, deepLink).setup().get();
        assertTrue(AppStart.await(link::isFinishing));
        return shadowOf(link).getNextStartedActivity();
    }

    /** Ravi, signed in with the code sent to his phone, writes to the ad's owner on the legacy site. */
    private static void raviWritesAbout(String adId) throws java.io.IOException {
        String phone = "{\"method\":\"phone\",\"phone\":\"+919800000002\"";
        server.post("/v1/auth/find", phone + "}", null);
        String token = JsonParser.parseString(server.post("/v1/auth/authenticate", phone + ",\"grantType\":\"pin\",\"code\":\""
                + server.sentCode("+919800000002") + "\"}", null)).getAsJsonObject().get("access_token").getAsString();
        server.post("/myaccount/answer", "answer[adID]=" + adId + "&answer[message]=Is+it+still+available", "session=" + token);
    }

    /** The backend's counts of the user's hub messages. */
    static JsonObject meta(String hubToken) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/messages").openConnection();
            get.setRequestProperty("Authorization", "Bearer " + hubToken);
            try (Reader body = new InputStreamReader(get.getInputStream())) {
                return JsonParser.parseReader(body).getAsJsonObject().getAsJsonObject("meta");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
