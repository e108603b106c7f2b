package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.ui.ids.ViewIds;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import olx.com.delorean.activities.AutocompleteSearchActivity;
import olx.com.delorean.view.filter.FilterActivity;
import olx.com.delorean.view.filter.SelectCategoryActivity;
import olx.com.delorean.view.filter.SelectCategoryFragmentV2;
import olx.com.delorean.view.filter.SelectValueForSearchActivity;

/**
 * A category's own filter on the filter screen: with Cars chosen (on the category picker that
 * loads its tree, experiment PAN-48529), the screen shows the category's
 * brand, year and mileage filters; the brand picked from its list (Maruti) narrows the listing
 * around the user (Mumbai has none, so its Hyundai is gone).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FilterAttributeJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void brandPickedOnTheFilterScreenNarrowsTheListing() throws Exception {
        System.setProperty("marketplace.laquesis.flags", "PAN-48529");
        Activity home = AppStart.home();
        searchAll(home);

        Activity filter = filterCategories(home);
        Intent filterIntent = filter.getIntent();
        Intent categoryIntent = CategoryLandingJobTest.next(filter, SelectCategoryActivity.class);
        ActivityController<SelectCategoryActivity> picker = Robolectric.buildActivity(SelectCategoryActivity.class, categoryIntent).create().start();
        // Left for another app and back while its tree loads, the picker still lists the categories.
        Activity category = picker.stop().restart().start().postCreate(null).resume().visible().get();
        assertTrue(((FragmentActivity) category).getSupportFragmentManager().getFragments().stream().anyMatch(SelectCategoryFragmentV2.class::isInstance));
        assertTrue(AppStart.visibleTexts(category).toString(), AppStart.await(() -> AppStart.visibleTexts(category).contains("Vehicles")));
        AppStart.clickText(category, "Vehicles");
        AppStart.clickText(category, "Cars");
        // The picker answers for the filter screen's category row that opened it.
        assertEquals(categoryIntent.getStringExtra("id"), shadowOf(category).getResultIntent().getStringExtra("field_id"));
        shadowOf(filter).receiveResult(categoryIntent, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
        assertTrue(AppStart.visibleTexts(filter).toString(), AppStart.await(() -> AppStart.visibleTexts(filter).containsAll(
                java.util.Arrays.asList("Brand", "Year", "KM driven"))));

        AppStart.clickText(filter, "Brand");
        Intent brandIntent = CategoryLandingJobTest.next(filter, SelectValueForSearchActivity.class);
        Activity brands = Robolectric.buildActivity(SelectValueForSearchActivity.class, brandIntent).setup().get();
        AppStart.await(() -> AppStart.visibleTexts(brands).contains("Maruti"));
        // The picker is titled with the field's name, not with its first value.
        assertTrue(AppStart.visibleTexts(brands).toString(), AppStart.visibleTexts(brands).contains("Brand"));
        AppStart.clickText(brands, "Maruti");
        shadowOf(filter).receiveResult(brandIntent, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        // The brand row names the brand picked.
        assertTrue(AppStart.visibleTexts(filter).toString(), AppStart.await(() -> AppStart.visibleTexts(filter).contains("Maruti")));

        filter.findViewById(R.id.filter_apply).performClick();
        back(home, filterIntent, filter);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("No results found")));
        List<String> results = AppStart.visibleTexts(home);
        assertTrue(results.toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Cars in Mumbai")));
        assertFalse(results.toString(), results.contains("Hyundai i20 2016, single owner"));
        System.clearProperty("marketplace.laquesis.flags");
    }

    /** Home's search bar opens the search screen, whose search button (no words typed) lists the ads on home. */
    static void searchAll(Activity home) throws Exception {
        AppStart.shown(home, R.id.search_message).performClick();
        Intent searchIntent = CategoryLandingJobTest.next(home, AutocompleteSearchActivity.class);
        Activity search = Robolectric.buildActivity(AutocompleteSearchActivity.class, searchIntent).setup().get();
        AppStart.shown(search, R.id.search_button).performClick();
        back(home, searchIntent, search);
    }

    /** The results' filter header opens the filter screen, home paused behind it, and its Categories row is tapped. */
    static Activity filterCategories(Activity home) throws Exception {
        AppStart.shown(home, ViewIds.filter_headers_filter).performClick();
        Intent filterIntent = CategoryLandingJobTest.next(home, FilterActivity.class);
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        Activity filter = Robolectric.buildActivity(FilterActivity.class, filterIntent).setup().get();
        AppStart.await(() -> AppStart.visibleTexts(filter).contains("Categories"));
        AppStart.clickText(filter, "Categories");
        return filter;
    }

    /** Hands the screen's result to home and resumes it, as Android does when the screen closes. */
    private static void back(Activity home, Intent started, Activity screen) {
        shadowOf(home).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
