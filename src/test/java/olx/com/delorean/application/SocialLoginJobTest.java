package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
 * signs in the account of the token's e-mail, opening it when it is new.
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
        AppStart.shown(login, R.id.social_button_google).performClick();
        Intent[] google = new Intent[1];
        assertTrue(AppStart.await(() -> (google[0] = shadowOf(login).getNextStartedActivity()) != null
                && google[0].getComponent().getClassName().equals(GoogleAuthActivity.class.getName())));
        Activity auth = Robolectric.buildActivity(GoogleAuthActivity.class, google[0]).setup().get();
        ShadowActivity.IntentForResult picker = shadowOf(auth).getNextStartedActivityForResult();
        shadowOf(auth).receiveResult(picker.intent, Activity.RESULT_OK, AppStart.signedIn("ravi@example.com"));
        assertTrue(AppStart.visibleTexts(auth).toString(), AppStart.await(auth::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        shadowOf(login).receiveResult(google[0], shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());

        UserSessionRepository session = ServiceLocator.getUserSessionRepository().getValue();
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(session.isUserLogged());
        assertEquals("ravi@example.com", session.getLoggedUser().getEmail());
        assertEquals("ravi@example.com", server.server().table("users").get(session.getLoggedUser().getId()).get("email").getAsString());
    }
}
