package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import app.services.ServiceLocator;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Signing in by phone: the account tab opens the login, the user chooses phone (letting the app
 * read the phone's state), types the number of the seeded user without a password, the backend
 * sends a code to it, the code typed signs that user in and the user makes a password.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneLoginJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void theCodeSentToThePhoneSignsItsUserIn() throws Exception {
        Activity home = AppStart.home();
        logInByPhone(home, server);
        assertEquals("101", ServiceLocator.getUserSessionRepository().getValue().getLoggedUser().getId());
    }

    /** From home's account tab, the seeded user without a password signs in by phone. */
    static void logInByPhone(Activity home, Backend server) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_my_account);
        AppStart.shown(home, R.id.my_profile_container).performClick();
        Activity login = AppStart.openActivity(AppStart.nextStartedIntent(home));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppStart.shown(login, R.id.authentication_phone).performClick();
        AppStart.typeInto(AppStart.shown(login, R.id.phone_number), "9800000002");
        AppStart.shown(login, R.id.send_button).performClick();
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(() -> server.sentCode("+919800000002") != null));
        // Signed in by the code, the user makes a password for the phone, as the app asks next.
        LoginJobTest.codeAndNewPassword(login, server.sentCode("+919800000002"));
    }
}
