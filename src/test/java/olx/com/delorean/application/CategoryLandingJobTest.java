/*
 * Walks a search from home through the category picker, the Cars landing and its brand picker,
 * then back to home's results. Each screen is built on its own from the intent found by next, so
 * its result is handed back by hand with receiveResult to the screen that started it. Home is
 * paused by reflection while the landing is up and resumed after the search, so it refreshes as it
 * would on returning. next is package-visible and static so that other job tests can reuse it.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import app.ui.ids.ViewIds;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import olx.com.delorean.view.filter.SelectCategoryActivity;
import olx.com.delorean.view.landing.LandingActivity;
import olx.com.delorean.view.landing.SelectValueForLandingActivity;

/**
 * A category that asks for filters first: Cars, chosen from home's list of all categories, opens
 * its landing with the category's filters; the brand picked there (Maruti) and the landing's search
 * list that brand's cars around the user (Mumbai has none, so its Hyundai is gone).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoryLandingJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void carsLandingSearchesTheBrandPicked() throws Exception {
        Activity home = AppStart.home();
        // Waiting for this ad first makes the final check meaningful: it was on home before the
        // search and must be absent after it.
        AppStart.await(() -> AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner"));
        AppStart.shown(home, ViewIds.see_all).performClick();
        Intent categoryIntent = next(home, SelectCategoryActivity.class);
        Activity categories = Robolectric.buildActivity(SelectCategoryActivity.class, categoryIntent).setup().get();
        AppStart.await(() -> AppStart.visibleTexts(categories).contains("Vehicles"));
        AppStart.clickText(categories, "Vehicles");
        AppStart.clickText(categories, "Cars");
        // receiveResult gives home the picker's result code and intent as onActivityResult would,
        // which is what makes home start the landing.
        shadowOf(home).receiveResult(categoryIntent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());

        Intent landingIntent = next(home, LandingActivity.class);
        // Activity's hidden performPause is called through reflection so that home really passes
        // through onPause before the landing comes to the front.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        Activity landing = Robolectric.buildActivity(LandingActivity.class, landingIntent).setup().get();
        assertTrue(AppStart.visibleTexts(landing).toString(), AppStart.await(() -> AppStart.visibleTexts(landing).contains("Brand")));
        AppStart.clickText(landing, "Brand");
        Intent brandIntent = next(landing, SelectValueForLandingActivity.class);
        Activity brands = Robolectric.buildActivity(SelectValueForLandingActivity.class, brandIntent).setup().get();
        AppStart.await(() -> AppStart.visibleTexts(brands).contains("Maruti"));
        // The picker is titled with the field's name, not with its first value.
        assertTrue(AppStart.visibleTexts(brands).toString(), AppStart.visibleTexts(brands).contains("Brand"));
        // The pick only reaches the landing once the picker's result is handed back on the next
        // line.
        AppStart.clickText(brands, "Maruti");
        shadowOf(landing).receiveResult(brandIntent, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        // The brand row names the brand picked.
        assertTrue(AppStart.visibleTexts(landing).toString(), AppStart.await(() -> AppStart.visibleTexts(landing).contains("Maruti")));

        landing.findViewById(R.id.search_button).performClick();
        shadowOf(home).receiveResult(landingIntent, shadowOf(landing).getResultCode(), shadowOf(landing).getResultIntent());
        // The boolean and String arguments match the parameters of Activity's hidden
        // performResume, which must be named to find that method by reflection.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "landing"));
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("No results found")));
        // This snapshot is taken after "No results found" appears, and it is the list the Hyundai
        // check on the last line reads.
        List<String> results = AppStart.visibleTexts(home);
        assertTrue(results.toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Cars in Mumbai")));
        assertFalse(results.toString(), results.contains("Hyundai i20 2016, single owner"));
    }

    /** The screen the activity has just started, of that type. */
    static Intent next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it took from the shadow.
        Intent[] started = new Intent[1];
        AppStart.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // A clear message fails here when nothing was started, before getComponent would fail on
        // null.
        assertTrue("nothing started from " + from, started[0] != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // Idling the main looper runs work the start posted, so the caller builds the next screen
        // on a settled home.
        shadowOf(Looper.getMainLooper()).idle();
        return started[0];
    }
}
