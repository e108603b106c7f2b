package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;


import app.push.service.PushMessageService;
import olx.com.delorean.activities.LoginActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The push token: Firebase hands the app a new token, which the push library keeps; when the user
 * logs in, the app binds that token to the account at the backend's device endpoint.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceTokenJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void pushTokenIsBoundToTheAccountAtLogin() throws Exception {
        AppStart.home();
        Robolectric.setupService(PushMessageService.class).onNewToken("fcm-token-7");

        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        LoginJobTest.logIn(login);

        assertTrue(AppStart.await(() -> "100".equals(boundUser("fcm-token-7"))));
    }

    /** The user the backend's device record for this push token names, or null. */
    private static String boundUser(String pushToken) {
        for (JsonObject device : server.server().table("devices").values()) {
            JsonObject data = device.getAsJsonObject("data");
            if (data != null && pushToken.equals(data.get("push_token").getAsString())) {
                return device.get("user").isJsonNull() ? null : device.get("user").getAsString();
            }
        }
        return null;
    }
}
