package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.function.Function;

import app.services.ServiceLocator;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.view.auth.social.GoogleAuthActivity;

/**
 * Signing in with Google: on the login screen the user picks Google, the device's sign-in service
 * hands back the account with its ID token, the app sends the token to the backend and the backend
 * signs in the account of the token's e-mail, opening it when it is new (a user who backs out of
 * the account picker first stays on the login screen, signed out).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SocialLoginJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void googleAccountSignsIn() throws Exception {
        AppStart.home();
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        UserSessionRepository session = ServiceLocator.getUserSessionRepository().getValue();
        // The user backs out of the device's account picker: the Google step closes cancelled and
        // the login screen stays, signed out.
        assertEquals(Activity.RESULT_CANCELED, google(login, Activity.RESULT_CANCELED, null));
        assertFalse(login.isFinishing() || session.isUserLogged());

        assertEquals(Activity.RESULT_OK, google(login, Activity.RESULT_OK, AppStart.signedIn("ravi@example.com")));
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(session.isUserLogged());
        assertEquals("ravi@example.com", session.getLoggedUser().getEmail());
        assertEquals("ravi@example.com", server.server().table("users").get(session.getLoggedUser().getId()).get("email").getAsString());
    }

    /** Google picked on the login screen, the device's sign-in answers; the Google step's result, handed to the login screen. */
    private static int google(Activity login, int answer, Intent account) throws Exception {
        return socialStep(login, R.id.social_button_google, GoogleAuthActivity.class, answer, picker -> account);
    }

    /** A social button tapped on the login screen, the screen that its step opens answers (from that screen's intent); the step's result, handed to the login screen. */
    static int socialStep(Activity login, int button, Class<? extends Activity> step, int answer, Function<Intent, Intent> account) throws Exception {
        AppStart.shown(login, button).performClick();
        Intent opened = AppStart.nextStartedIntent(login, step);
        Activity auth = Robolectric.buildActivity(step, opened).setup().get();
        ShadowActivity.IntentForResult screen = shadowOf(auth).getNextStartedActivityForResult();
        shadowOf(auth).receiveResult(screen.intent, answer, account.apply(screen.intent));
        assertTrue(AppStart.visibleTexts(auth).toString(), AppStart.await(auth::isFinishing));
        shadowOf(login).receiveResult(opened, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        return shadowOf(auth).getResultCode();
    }
}
