package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.security.Permission;
import java.util.Arrays;

import com.norravia.pk.R;
import com.syletia.panamera.presentation.rateus.RateUsActivity;
import com.syletia.panamera.presentation.splash.SplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import olx.com.delorean.utils.PreferencesStore;

/**
 * Experiments: the backend's experiments answer switches the multi-language and rate-us flags on
 * for this install; Laquesis keeps them and the app asks whether they are on. Home offers the
 * language sheet, and once the app has been opened twenty times, leaving the chat tab asks the
 * user to rate the app. The sheet's switch stores the language and restarts the app on home (the
 * process asks to exit, which the test JVM must not; the next starts are the restarted app's).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExperimentsJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void flagsTheBackendSwitchesOnShowTheLanguageSheetAndRateUs() throws Exception {
        System.setProperty("marketplace.laquesis.flags", "PAN-36788#rate_us");
        try {
            Activity home = AppStart.home();
            AppStart.bindChatService();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(sheet), sheet.isShowing());
            assertEquals(home.getString(R.string.language_sheet_switch), ((TextView) sheet.findViewById(R.id.switchLang)).getText().toString());
            ExitAsked exit = null;
            System.setSecurityManager(new NoExit());
            try {
                sheet.findViewById(R.id.switchLang).performClick();
            } catch (ExitAsked asked) {
                exit = asked;
            } finally {
                System.setSecurityManager(null);
            }
            assertNotNull("the app did not ask to exit", exit);
            assertEquals("hi_IN", PreferencesStore.getString("location_locale", null));
            shadowOf(Looper.getMainLooper()).idle();
            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());

            for (int open = 2; open < 20; open++) {
                new AppStart().run(500, 20000);
            }
            home = AppStart.home();
            AppStart.logInFromTab(home, R.id.navigation_chat);
            Activity chat = home;
            assertTrue(AppStart.visibleTexts(home).toString(),
                    AppStart.await(() -> AppStart.visibleTexts(chat).containsAll(Arrays.asList("All", "Buying", "Selling"))));

            home.onBackPressed();
            Intent rateUs = shadowOf(home).getNextStartedActivity();
            assertEquals(RateUsActivity.class.getName(), rateUs.getComponent().getClassName());
            Activity rate = Robolectric.buildActivity(RateUsActivity.class, rateUs).setup().get();
            AppStart.shown(rate, R.id.love_it_button);
        } finally {
            System.clearProperty("marketplace.laquesis.flags");
        }
    }

    /** Thrown where the app asks the process to exit. */
    private static final class ExitAsked extends SecurityException {
    }

    /** Lets the process do everything but exit. */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkExit(int status) {
            throw new ExitAsked();
        }

        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkPermission(Permission permission, Object context) {
        }
    }
}
