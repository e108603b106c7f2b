package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.services.ServiceLocator;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.Token;
import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * The login job: once the app has started, the login screen as "My account" opens it, the method
 * selection, e-mail, the seeded user's password against the backend (a wrong one is refused on
 * the step); the screen closes with RESULT_OK and the app's session holds that user. Its access
 * token run out, the app renews it with the refresh token; the session run out at the backend,
 * the app signs the user out.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void seededUserSignsInWithEmailAndPassword() throws Exception {
        // The backend's experiments answer, read at the start, turns on the move of older sessions to the new sign-in.
        System.setProperty("marketplace.laquesis.flags", "legion_migrate_v2");
        Activity home;
        try {
            home = AppStart.home();
        } finally {
            System.clearProperty("marketplace.laquesis.flags");
        }
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        UserSessionRepository session = ServiceLocator.getUserSessionRepository().getValue();
        // A wrong password: the backend refuses it, the step says so and nobody is signed in.
        logIn(login, "asha@example.com", "wrong999");
        String wrong = login.getString(R.string.login_invalid_password);
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(() -> AppStart.visibleTexts(login).contains(wrong)));
        assertFalse(session.isUserLogged());
        // The password step draws what was typed as dots and asks for no confirmation.
        TextView typed = AppStart.shown(login, R.id.login_password).findViewById(R.id.authentication_edit_text);
        assertTrue(typed.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(View.GONE, login.findViewById(R.id.login_password_confirm).getVisibility());
        AppStart.typeInto(AppStart.shown(login, R.id.login_password), "secret12");
        AppStart.shown(login, R.id.login_button).performClick();

        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(session.isUserLogged());
        assertEquals("100", session.getLoggedUser().getId());

        // The access token runs out: the backend refuses it (401), the app gets a new pair with its
        // refresh token and the account's steps still load.
        Token first = session.getApiToken();
        server.server().expire(first.getAccessToken());
        BottomNavigationView navigation = home.findViewById(R.id.navigation_nav);
        navigation.setSelectedItemId(R.id.navigation_my_account);
        ViewGroup steps = (ViewGroup) AppStart.shown(home, R.id.profile_step_bar);
        assertTrue(AppStart.await(() -> steps.getChildCount() == 6
                && !first.getAccessToken().equals(session.getApiToken().getAccessToken())));
        assertTrue(session.isUserLogged());
        // A session as the older sign-in stored it: the account's first call answers, its tokens
        // are traded for the new sign-in's and the call is made again with them.
        Token renewed = session.getApiToken();
        session.setApiToken(new Token(renewed.getAccessToken(), renewed.getRefreshToken(), renewed.getChatToken(), renewed.getHubToken(), false));
        navigation.setSelectedItemId(R.id.navigation_search);
        navigation.setSelectedItemId(R.id.navigation_my_account);
        ViewGroup migrated = (ViewGroup) AppStart.shown(home, R.id.profile_step_bar);
        assertTrue(AppStart.await(() -> migrated.getChildCount() == 6 && session.getApiToken().isLegionToken()));
        assertTrue(session.isUserLogged());
        // The refresh token runs out too: the backend no longer takes the session, and the app signs the user out.
        server.server().expire(session.getApiToken().getAccessToken());
        server.server().expire(session.getApiToken().getRefreshToken());
        navigation.setSelectedItemId(R.id.navigation_search);
        navigation.setSelectedItemId(R.id.navigation_my_account);
        assertTrue(AppStart.await(() -> !session.isUserLogged()));
        // However many of the tab's calls the backend refused, the app signs out once: it opens home
        // once (each sign-out clears the preferences again and opens home), and the login opened
        // there offers every sign-in that the market's features name.
        List<Intent> homes = new ArrayList<>();
        Runnable started = () -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (new ComponentName(home, BottomNavActivity.class).equals(next.getComponent())) homes.add(next);
            }
        };
        AppStart.await(() -> { started.run(); return !homes.isEmpty(); });
        AppStart.await(() -> { started.run(); return homes.size() > 1; }, 3000);
        assertEquals(1, homes.size());
        Activity again = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        assertTrue(AppStart.visibleTexts(again).containsAll(List.of(again.getString(R.string.login_method_selection_email_button),
                again.getString(R.string.login_method_selection_sms_button), again.getString(R.string.login_method_selection_google_button))));
    }

    /** The seeded user logs in with e-mail and password as the backend knows them. */
    static void logIn(Activity login) throws InterruptedException {
        logIn(login, "asha@example.com", "secret12");
    }

    /** The user of that e-mail and password logs in. */
    static void logIn(Activity login, String email, String password) throws InterruptedException {
        AppStart.shown(login, R.id.authentication_email).performClick();
        AppStart.typeInto(AppStart.shown(login, R.id.login_email), email);
        AppStart.shown(login, R.id.send_button).performClick();
        AppStart.typeInto(AppStart.shown(login, R.id.login_password), password);
        AppStart.shown(login, R.id.login_button).performClick();
    }

    /** The code the backend sent, then the new password the app asks for; the login screen closes with RESULT_OK. */
    static void codeAndNewPassword(Activity login, String code) throws InterruptedException {
        AppStart.typeInto(AppStart.shown(login, R.id.pinCodeField), code);
        AppStart.typeInto(AppStart.shown(login, R.id.login_password), "garden42");
        AppStart.typeInto(AppStart.shown(login, R.id.login_password_confirm), "garden42");
        AppStart.shown(login, R.id.login_button).performClick();
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
