package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.view.onboarding.ReSkinningOnBoardingActivity;

/**
 * An update from the older version: its preferences hold the push token it bound to the signed-in
 * account; the splash registers it and opens the migration, which trades it for a session of that
 * account and shows the new look.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MigrationJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void anOlderVersionsUserStaysSignedIn() throws Exception {
        // The older version: signed in on its API, it bound this device's push token and kept it.
        String session = legacy("ajax/account", "login[email]=asha%40example.com&login[password]=secret12", null)
                .get("token").getAsString();
        legacy("token/bindandroid/?json=1&device=old-device-7", null, session);
        Activity screen = startAfterUpdate("old-device-7");

        assertEquals(ReSkinningOnBoardingActivity.class, screen.getClass());
        UserSessionRepository userSession = DeloreanApplication.getInstance().getDiComponent().getUserSessionRepository();
        assertTrue(userSession.isUserLogged());
        assertEquals("Asha Rao", userSession.getLoggedUser().getName());
    }

    /** The update's first start, its preferences holding the push token that the older version kept. */
    static Activity startAfterUpdate(String deviceToken) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Tablica2Prefs", Context.MODE_PRIVATE).edit()
                .putString("device_token", deviceToken).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppStart.bindChatService();
        return new AppStart().run(3000, 60000);
    }

    /** A call to the older version's API: a form post when there is a body, with its session cookie. */
    private JsonObject legacy(String path, String form, String session) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        if (session != null) {
            call.setRequestProperty("Cookie", "session=" + session);
        }
        if (form != null) {
            call.setDoOutput(true);
            call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            call.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
