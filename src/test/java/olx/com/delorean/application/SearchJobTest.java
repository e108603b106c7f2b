package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.List;

import backend.MarketplaceServer;

import com.norravia.pk.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.AutocompleteSearchActivity;

/**
 * Search from home: the search bar opens the search screen, the typed words get the backend's
 * suggestions, and the search lists the matching ads around the user's place (Mumbai).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobTest {

    private static MarketplaceServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = MarketplaceServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void searchFromHomeListsTheMatchingAds() throws Exception {
        Activity home = AppStart.home();
        AppStart.shown(home, R.id.search_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent searchIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(AutocompleteSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(AutocompleteSearchActivity.class, searchIntent).setup().get();
        ((EditText) AppStart.shown(search, R.id.autocomplete)).setText("galaxy");
        assertTrue(AppStart.visibleTexts(search).toString(),
                AppStart.await(() -> AppStart.visibleTexts(search).contains("Samsung Galaxy M31, 6GB RAM")));

        search.findViewById(R.id.search_button).performClick();
        shadowOf(home).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppStart.await(() -> AppStart.visibleTexts(home).contains("Samsung Galaxy M31, 6GB RAM"));
        List<String> results = AppStart.visibleTexts(home);
        assertTrue(results.toString(), results.contains("Samsung Galaxy M31, 6GB RAM"));
        assertFalse(results.toString(), results.contains("Hyundai i20 2016, single owner"));
    }
}
