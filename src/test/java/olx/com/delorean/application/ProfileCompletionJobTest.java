package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import olx.com.delorean.view.linkaccount.GoogleVerificationActivity;

/**
 * Completing the profile: the account's profile bar opens the steps left; the user picks a
 * picture from the gallery, adds a phone verified with the code the backend sent to it (the
 * market's calling code before the number; a phone that another account holds is refused first,
 * the merge screen sending the user back for another number, and a wrong code is refused under the
 * code), links Google on the connections step and adds a line about themselves; the backend holds
 * all four and the flow ends.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileCompletionJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void stepsLeftAddAVerifiedPhoneAndAbout() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        AppStart.logInFromTab(home, R.id.navigation_my_account, "kiran@example.com", "secret34");
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Kiran Das")));

        // The bar is tapped once it shows the account's steps (the status has loaded).
        ViewGroup stepBar = (ViewGroup) AppStart.shown(home, R.id.profile_step_bar);
        assertTrue(AppStart.await(() -> stepBar.getChildCount() == 6));
        stepBar.performClick();
        Intent first = AppStart.nextStartedIntent(home);
        assertEquals("has_picture", first.getStringExtra("step"));
        Activity steps = AppStart.openActivity(first);
        // The flow's bar: one segment for each of the four steps left, filled up to the step shown.
        assertTrue(AppStart.await(() -> stepBarFilled(steps) == 1));
        AppStart.photoFromGallery(steps);
        AppStart.clickText(steps, "Next");
        assertTrue(AppStart.await(() -> stepBarFilled(steps) == 2));
        // A phone that another account holds: its code verified, the backend refuses the link and the
        // merge screen's other number goes back to the phone step.
        AppStart.typeInto(AppStart.shown(steps, R.id.phone_number), "9800000002");
        AppStart.shown(steps, R.id.next_button).performClick();
        assertTrue(AppStart.visibleTexts(steps).toString(), AppStart.await(() -> server.sentCode("+919800000002") != null));
        AppStart.typeInto(AppStart.shown(steps, R.id.pinCodeField), server.sentCode("+919800000002"));
        AppStart.shown(steps, R.id.another_phone_button).performClick();
        // Back on the phone step, the country is the market's code again.
        assertTrue(AppStart.visibleTexts(AppStart.shown(steps, R.id.country_code)).contains("+91"));
        AppStart.typeInto(AppStart.shown(steps, R.id.phone_number), "9800000077");
        assertFalse(steps.isFinishing());
        AppStart.shown(steps, R.id.next_button).performClick();
        assertTrue(AppStart.visibleTexts(steps).toString(), AppStart.await(() -> server.sentCode("+919800000077") != null));
        // A wrong code is refused under the code with the backend's message, and the step waits for the right one.
        String code = server.sentCode("+919800000077");
        View codeField = AppStart.shown(steps, R.id.pinCodeField);
        AppStart.typeInto(codeField, code.equals("0000") ? "1111" : "0000");
        assertTrue(AppStart.visibleTexts(steps).toString(), AppStart.await(() -> AppStart.visibleTexts(codeField).contains("wrong code")));
        AppStart.typeInto(AppStart.shown(steps, R.id.pinCodeField), code);
        // The connections step: Google's sign-in hands the account, the step links it and shows it linked.
        Activity google = AppStart.openScreenOver(steps, R.id.google_btn, GoogleVerificationActivity.class);
        shadowOf(google).receiveResult(shadowOf(google).getNextStartedActivity(), Activity.RESULT_OK, AppStart.signedIn("kiran@example.com"));
        assertTrue(AppStart.await(google::isFinishing));
        AppStart.closeScreenOver(steps, google);
        AppStart.shown(steps, R.id.google_btn_disabled);
        AppStart.clickText(steps, "Next");
        AppStart.typeInto(AppStart.shown(steps, R.id.about_field), "Collects old maps.");
        assertTrue(AppStart.await(() -> stepBarFilled(steps) == 4));
        AppStart.shown(steps, R.id.next_button).performClick();
        AppStart.shown(steps, R.id.cta).performClick();
        assertTrue(AppStart.await(steps::isFinishing));
        String kiran = server.get("/api/v1/users/find?phone=%2B919800000077");
        assertTrue(kiran, kiran.contains("\"id\":\"102\"") && kiran.contains("\"type\":\"phone\"") && kiran.contains("Collects old maps.")
                && kiran.contains("\"type\":\"gplus\"") && !kiran.contains("\"images\":[]"));
    }

    /** The filled segments of the shown step's bar of four. */
    private static int stepBarFilled(Activity steps) {
        View bar = steps.findViewById(R.id.step_bar);
        return bar != null && bar.isShown() && ((ViewGroup) bar).getChildCount() == 4 ? AccountJobTest.filled((ViewGroup) bar) : -1;
    }
}
