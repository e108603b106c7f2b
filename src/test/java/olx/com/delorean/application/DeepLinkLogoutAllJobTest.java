/*
 * Checks the logout-all deep link end to end: the app starts on home and logs in, and a second
 * session for the same user is made straight against the test backend over HTTP. The link goes
 * through the launcher screen, and the test polls the started intents until settings opens. It
 * then confirms the dialog and checks that both sessions are gone. The helpers share only the
 * static backend rule, reaching it through its base URL.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.services.ServiceLocator;
import com.google.gson.JsonParser;
import com.norravia.pk.R;
import com.syletia.panamera.presentation.splash.SplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.my.account.settings.SettingsActivity;

/**
 * The login alert's "log out everywhere" link, opened from outside by a signed-in user: settings
 * opens asking to log out of all devices, and once confirmed every session of the user ends, the
 * app's and another device's.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkLogoutAllJobTest {

    /**
     * A class rule, so one backend serves the whole class, and both the app and the HTTP helpers
     * talk to it.
     */
    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void logoutAllLinkEndsEverySessionOfTheUser() throws Exception {
        AppStart.home();
        AppStart.bindChatService();
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get());
        assertTrue(AppStart.await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged()));
        // This token comes from the backend's own login endpoint, not from the app, so it stands
        // for a separate device's session.
        String otherDevice = signInElsewhere("asha@example.com", "secret12");
        // A 200 before the link shows the token is live, so the 401 at the end can only come from
        // the logout.
        assertEquals(200, status(otherDevice));

        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("marketly://settings/logoutall?o=e"))).setup().get();
        // A one-element array, because the lambda can't assign a local variable.
        Intent[] opened = new Intent[1];
        assertTrue(AppStart.await(() -> {
            // The application's started activities are checked first and then the splash's; any
            // other screen that is polled off is skipped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(splash).getNextStartedActivity();
            if (next != null && SettingsActivity.class.getName().equals(next.getComponent().getClassName())) opened[0] = next;
            return opened[0] != null;
        }));
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, opened[0]).setup().get();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.visibleTexts(ask.getWindow().getDecorView()).contains(settings.getString(R.string.my_account_logout_all_title)));
        // Confirming the dialog sends the request that ends every session.
        ask.findViewById(R.id.btnPositive).performClick();
        assertTrue(AppStart.await(() -> !ServiceLocator.getUserSessionRepository().getValue().isUserLogged()));
        // The other device's token is checked only after the app's own session has ended.
        assertEquals(401, status(otherDevice));
    }

    /** The user signs in on another device with his e-mail and password: that session's token. */
    private static String signInElsewhere(String email, String password) throws java.io.IOException {
        // The session's token is read from the response's "access_token" field.
        return JsonParser.parseString(post("/v1/auth/authenticate", "{\"method\":\"email\",\"email\":\"" + email
                + "\",\"grantType\":\"password\",\"password\":\"" + password + "\"}")).getAsJsonObject().get("access_token").getAsString();
    }

    private static String post(String path, String body) throws java.io.IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Writing a body with output enabled makes HttpURLConnection send a POST.
        post.setDoOutput(true);
        post.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws an IOException on an error status, so a failed sign-in fails the
        // test here.
        return new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The backend's answer to that session asking for its user. */
    private static int status(String token) throws java.io.IOException {
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/users/me").openConnection();
        get.setRequestProperty("Authorization", "Bearer " + token);
        // getResponseCode returns 401 without throwing, unlike reading the body.
        return get.getResponseCode();
    }
}
