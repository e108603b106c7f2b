package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Linking a phone: from the profile's edit the phone entry opens its verification; the number
 * entered gets a code from the backend, the code entered links it, and the backend and the edit
 * screen hold the phone as verified (a number that another account holds is refused first, and
 * the merge screen sends the user back for another). The e-mail's entry then does the same for
 * the e-mail.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LinkAccountJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void phoneAndEmailEnteredAreVerifiedWithTheCodesSentToThem() throws Exception {
        ActivityController<? extends Activity> editing = editProfile();
        Activity edit = editing.get();

        Activity verify = verifyPhone(editing);
        Intent verifying = verify.getIntent();
        // A phone that another account holds: its code verified, the backend refuses the link and
        // the merge screen offers to switch to that account or to use another number.
        ((TextView) AppStart.shown(verify, R.id.phone_number).findViewById(R.id.authentication_edit_text)).setText("9800000002");
        AppStart.shown(verify, R.id.send_button).performClick();
        assertTrue(AppStart.visibleTexts(verify).toString(), AppStart.await(() -> server.sentCode("+919800000002") != null));
        ((TextView) AppStart.shown(verify, R.id.pinCodeField)).setText(server.sentCode("+919800000002"));
        AppStart.shown(verify, R.id.switch_button);
        assertTrue(AppStart.visibleTexts(verify).toString(), AppStart.visibleTexts(verify).contains("Your phone number account (+919800000002)"));
        AppStart.shown(verify, R.id.another_phone_button).performClick();
        assertTrue(AppStart.visibleTexts(AppStart.shown(verify, R.id.country_code)).contains("+91"));
        ((TextView) AppStart.shown(verify, R.id.phone_number).findViewById(R.id.authentication_edit_text)).setText("9800000009");
        AppStart.shown(verify, R.id.send_button).performClick();
        assertTrue(AppStart.visibleTexts(verify).toString(), AppStart.await(() -> server.sentCode("+919800000009") != null));
        ((TextView) AppStart.shown(verify, R.id.pinCodeField)).setText(server.sentCode("+919800000009"));
        assertTrue(AppStart.visibleTexts(verify).toString(), AppStart.await(verify::isFinishing));
        String held = new String(new URL(server.baseUrl() + "/api/v1/users/find?phone=%2B919800000009").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(held, held.contains("\"id\":\"100\"") && held.contains("\"type\":\"phone\""));
        shadowOf(edit).receiveResult(verifying, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        editing.resume();
        String verified = edit.getString(R.string.profile_tip_phone_verified);
        assertTrue(AppStart.visibleTexts(edit).toString(), AppStart.await(() -> AppStart.visibleTexts(edit).contains(verified)));

        editing.pause();
        AppStart.shown(edit, R.id.email_field_view).performClick();
        Intent mailing = AppStart.nextStartedIntent(edit);
        Activity mail = AppStart.openActivity(mailing);
        AppStart.typeInto(AppStart.shown(mail, R.id.login_email), "asha@example.com");
        AppStart.shown(mail, R.id.send_button).performClick();
        assertTrue(AppStart.visibleTexts(mail).toString(), AppStart.await(() -> server.sentCode("asha@example.com") != null));
        ((TextView) AppStart.shown(mail, R.id.pinCodeField)).setText(server.sentCode("asha@example.com"));
        assertTrue(AppStart.visibleTexts(mail).toString(), AppStart.await(mail::isFinishing));
        held = server.get("/api/v1/users/100");
        assertTrue(held, held.contains("\"type\":\"email\""));
        shadowOf(edit).receiveResult(mailing, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        editing.resume();
        String mailVerified = edit.getString(R.string.profile_tip_email_verified);
        assertTrue(AppStart.visibleTexts(edit).toString(), AppStart.await(() -> AppStart.visibleTexts(edit).contains(mailVerified)));
    }

    /** Logged in, the user opens the profile's edit from the account tab. */
    static ActivityController<? extends Activity> editProfile() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppStart.logInFromTab(home, R.id.navigation_my_account);
        AppStart.await(() -> AppStart.visibleTexts(home).contains("Asha Rao"));
        AppStart.shown(home, R.id.my_profile_container).performClick();
        Activity profile = AppStart.openActivity(AppStart.nextStartedIntent(home));
        AppStart.shown(profile, R.id.edit_profile_button).performClick();
        return controller(shadowOf(profile).getNextStartedActivity());
    }

    /** The edit screen's phone entry opens the phone's verification, the edit screen paused behind it. */
    static Activity verifyPhone(ActivityController<? extends Activity> editing) throws Exception {
        AppStart.shown(editing.get(), R.id.phone_field_view).performClick();
        Intent verifying = AppStart.nextStartedIntent(editing.get());
        editing.pause();
        return AppStart.openActivity(verifying);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }
}
