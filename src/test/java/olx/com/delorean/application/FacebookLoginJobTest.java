package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.services.ServiceLocator;
import com.facebook.login.FacebookLoginScreen;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.view.auth.social.FacebookAuthActivity;

/**
 * Signing in with Facebook: on the login screen the user picks Facebook, the SDK opens Facebook's
 * login screen, which hands back an access token, the app sends the token to the backend and the
 * backend signs in the account of the e-mail that Facebook issued the token for (a token that
 * Facebook holds for no account is refused first, and the login screen says so).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FacebookLoginJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void facebookAccountSignsIn() throws Exception {
        // Facebook's part: Kiran's Facebook account and the access token it issues her, as the backend asks Facebook.
        server.server().table("facebook").put("10158000000000102", JsonParser.parseString(
                "{\"id\":\"10158000000000102\",\"email\":\"kiran@example.com\",\"token\":\"EAAkiran01\"}").getAsJsonObject());
        AppStart.home();
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        UserSessionRepository session = ServiceLocator.getUserSessionRepository().getValue();
        // A token that Facebook holds for no account is refused by the backend: the Facebook step
        // closes cancelled and the login screen tells why, the user still signed out.
        assertEquals(Activity.RESULT_CANCELED, facebook(login, "EAAnobody", "10158000000000199"));
        String refused = login.getString(R.string.login_invalid_token);
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(() -> AppStart.visibleTexts(login).contains(refused)));
        assertFalse(session.isUserLogged());

        assertEquals(Activity.RESULT_OK, facebook(login, "EAAkiran01", "10158000000000102"));
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(session.isUserLogged());
        assertEquals("102", session.getLoggedUser().getId());
    }

    /** Facebook picked on the login screen, the SDK's login screen hands back the token; the Facebook step's result, handed to the login screen. */
    private static int facebook(Activity login, String token, String userId) throws Exception {
        return SocialLoginJobTest.socialStep(login, R.id.social_button_facebook, FacebookAuthActivity.class, Activity.RESULT_OK,
                screen -> FacebookLoginScreen.loggedIn(screen, token, userId));
    }
}
