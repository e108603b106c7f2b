package olx.com.delorean.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.List;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import olx.com.delorean.activities.AutocompleteSearchActivity;

/**
 * Recent searches: the words of each search are kept on the device; the search screen with no
 * words typed lists them, and one tapped searches for it again.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecentSearchJobTest {

    private static final String PHONE = "Samsung Galaxy M31, 6GB RAM";

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void aRecentSearchIsListedAndSearchesAgain() throws Exception {
        Activity home = AppStart.home();
        search(home, "galaxy");
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains(PHONE)));
        search(home, "teak");
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> !AppStart.visibleTexts(home).contains(PHONE)));

        Intent intent = open(home);
        Activity again = Robolectric.buildActivity(AutocompleteSearchActivity.class, intent).setup().get();
        ((EditText) AppStart.shown(again, R.id.autocomplete)).setText("");
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.await(() -> AppStart.visibleTexts(again).contains("galaxy")));
        List<String> listed = AppStart.visibleTexts(again);
        assertTrue(listed.toString(), listed.contains("Recent searches") && listed.indexOf("teak") < listed.indexOf("galaxy"));
        SearchJobTest.click(again, "galaxy");
        back(home, again);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains(PHONE)));
        assertFalse(AppStart.visibleTexts(home).toString(), AppStart.visibleTexts(home).contains("\"teak\" in Mumbai"));
    }

    /** Searches the words typed on the search screen that home's search bar opens. */
    private static void search(Activity home, String words) throws Exception {
        Intent intent = open(home);
        Activity search = Robolectric.buildActivity(AutocompleteSearchActivity.class, intent).setup().get();
        ((EditText) AppStart.shown(search, R.id.autocomplete)).setText(words);
        search.findViewById(R.id.search_button).performClick();
        back(home, search);
    }

    /** Hands the search's result to home and resumes it, as Android does when the screen closes. */
    private static void back(Activity home, Activity search) {
        shadowOf(home).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
    }

    private static Intent open(Activity home) throws InterruptedException {
        AppStart.shown(home, R.id.search_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        return shadowOf(home).getNextStartedActivity();
    }
}
