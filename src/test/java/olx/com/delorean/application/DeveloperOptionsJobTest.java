package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import app.services.ServiceLocator;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import olx.com.delorean.view.my.account.help.HelpActivity;
import olx.com.delorean.view.preferences.PreferenceActivity;

/**
 * The developer preferences: the account's help screen hides them until the version row is tapped
 * ten times and the testing code typed (exactly: in capitals it is not taken); then its developer
 * row opens the preferences list.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeveloperOptionsJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void theTestingCodeUnlocksTheDeveloperPreferences() throws Exception {
        Activity home = AppStart.accountLoggedIn();
        AppStart.shown(home, R.id.help).performClick();
        Activity help = AppStart.openActivity(AppStart.nextStartedIntent(home));
        assertEquals(HelpActivity.class, help.getClass());
        assertFalse(help.findViewById(R.id.developer).isShown());

        for (int tap = 0; tap < 10; tap++) {
            AppStart.shown(help, R.id.version).performClick();
        }
        // The testing code is matched exactly: the same letters in capitals leave the row hidden.
        AppStart.typeInto(AppStart.shown(help, R.id.preference_testing_password), "ACME2015");
        assertFalse(help.findViewById(R.id.developer).isShown());
        AppStart.typeInto(AppStart.shown(help, R.id.preference_testing_password), "acme2015");
        AppStart.shown(help, R.id.developer).performClick();
        Activity preferences = AppStart.openActivity(AppStart.nextStartedIntent(help));
        assertEquals(PreferenceActivity.class, preferences.getClass());
        String environment = preferences.getString(R.string.preference_environment);
        assertTrue(AppStart.visibleTexts(preferences).toString(), AppStart.await(() -> AppStart.visibleTexts(preferences).contains(environment)));

        // Switching to staging signs the user out, and the preferences then show staging and its
        // environment header among the custom headers the app sends.
        AppStart.clickText(preferences, environment);
        AppStart.shown(preferences, R.id.preference_environment_list_staging).performClick();
        assertTrue(AppStart.await(() -> !ServiceLocator.getUserSessionRepository().getValue().isUserLogged()));
        Activity again = AppStart.openActivity(preferences.getIntent());
        String staging = again.getString(R.string.preference_environment_staging);
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.await(() -> AppStart.visibleTexts(again).contains(staging)));
        AppStart.clickText(again, again.getString(R.string.preference_custom_headers));
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.await(() -> AppStart.visibleTexts(again).containsAll(Arrays.asList("x-origin-panamera", staging))));
    }
}
