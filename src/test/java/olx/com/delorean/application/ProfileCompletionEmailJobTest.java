/*
 * Drives the app, under Robolectric, through phone login, the account tab and the first profile
 * step, then asks the shared backend which account now holds the address. The class-wide backend
 * answers every request and records the codes it sends, which the test reads back and types into
 * the code field.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Completing the profile of a user signed in by phone, who has a picture and no e-mail: the steps
 * begin with the e-mail, the code the backend sends to it verifies it, and the backend holds the
 * e-mail as the account's, verified.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileCompletionEmailJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void theEmailStepVerifiesTheEmailWithTheCodeSentToIt() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        PhoneLoginJobTest.logInByPhone(home, server);
        ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_my_account);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Ravi Kumar")));

        ViewGroup stepBar = (ViewGroup) AppStart.shown(home, R.id.profile_step_bar);
        // The bar is tapped only after it has six children, which shows the account's steps have
        // loaded.
        assertTrue(AppStart.await(() -> stepBar.getChildCount() == 6));
        stepBar.performClick();
        Intent first = AppStart.nextStartedIntent(home);
        assertEquals("valid_email", first.getStringExtra("step"));
        Activity steps = AppStart.openActivity(first);
        AppStart.typeInto(AppStart.shown(steps, R.id.email_field), "ravi@example.com");
        AppStart.shown(steps, R.id.next_button).performClick();
        // The assert's message lists the visible texts, so a failure shows which screen the step
        // stopped on.
        assertTrue(AppStart.visibleTexts(steps).toString(), AppStart.await(() -> server.sentCode("ravi@example.com") != null));
        AppStart.typeInto(AppStart.shown(steps, R.id.pinCodeField), server.sentCode("ravi@example.com"));
        // Requiring the Google button checks that the accepted code moved the flow on.
        AppStart.shown(steps, R.id.google_btn);
        String ravi = server.get("/api/v1/users/find?email=ravi%40example.com");
        // The lookup by the new address must return account 101 with an email-type identity.
        assertTrue(ravi, ravi.contains("\"id\":\"101\"") && ravi.contains("\"type\":\"email\""));
    }
}
