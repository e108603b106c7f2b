package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.services.ServiceLocator;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.view.profilecompletion.ProfileCompletionActivity;

/**
 * Signing up: on the login screen a new e-mail gets a code from the backend (an address that isn't
 * one is refused first, and with the backend out of reach the step says so), the code opens the
 * account (a wrong one is refused on the code step) and the user creates its password; the backend
 * then signs that e-mail in with it.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegisterJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void newEmailGetsACodeAndAPassword() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        AppStart.shown(login, R.id.authentication_email).performClick();
        // An address without its domain's ending is refused on the step, before the backend is asked.
        AppStart.typeInto(AppStart.shown(login, R.id.login_email), "meera@example");
        AppStart.shown(login, R.id.send_button).performClick();
        String invalid = login.getString(R.string.email_validation_error);
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(() -> AppStart.visibleTexts(login).contains(invalid)));
        // The backend out of reach, the step says the connection failed; back online, the same tap goes on.
        server.down();
        AppStart.typeInto(AppStart.shown(login, R.id.login_email), "meera@example.com");
        AppStart.shown(login, R.id.send_button).performClick();
        String offline = login.getString(R.string.connection_error_title);
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(() -> AppStart.visibleTexts(login).contains(offline)));
        server.up();
        AppStart.shown(login, R.id.send_button).performClick();
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(() -> server.sentCode("meera@example.com") != null));
        assertNull(server.sentCode("meera@example"));
        // A wrong code is refused on the code itself, and the step waits for the right one.
        String code = server.sentCode("meera@example.com");
        AppStart.typeInto(AppStart.shown(login, R.id.pinCodeField), code.equals("0000") ? "1111" : "0000");
        TextView wrong = (TextView) AppStart.shown(login, R.id.otp_error);
        assertEquals(login.getString(R.string.login_invalid_token), wrong.getText().toString());
        UserSessionRepository session = ServiceLocator.getUserSessionRepository().getValue();
        assertFalse(session.isUserLogged());
        LoginJobTest.codeAndNewPassword(login, code);
        assertEquals("meera@example.com", session.getLoggedUser().getEmail());
        // The new account's name is asked next, in the profile completion.
        Intent next = AppStart.nextStartedIntent(login, ProfileCompletionActivity.class);
        assertEquals("valid_name", next.getStringExtra("step"));
        Activity completion = Robolectric.buildActivity(ProfileCompletionActivity.class, next).setup().get();
        AppStart.typeInto(AppStart.shown(completion, R.id.name_field), "Meera Iyer");
        AppStart.clickText(completion, "Next");
        String user = "/api/v1/users/" + session.getLoggedUser().getId();
        assertTrue(AppStart.visibleTexts(completion).toString(), AppStart.await(() -> server.get(user).contains("\"name\":\"Meera Iyer\"")));
        AppStart.shown(completion, R.id.cta).performClick();
        assertTrue(AppStart.visibleTexts(completion).toString(), AppStart.await(completion::isFinishing));
        String found = server.post("/v1/auth/find", "{\"method\":\"email\",\"email\":\"meera@example.com\"}", null);
        assertTrue(found, found.contains("\"next_action\":\"password\""));
    }
}
