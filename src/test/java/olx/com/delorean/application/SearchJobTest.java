package olx.com.delorean.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import olx.com.delorean.activities.AutocompleteSearchActivity;
import olx.com.delorean.helpers.RecyclerViewPositions;
import olx.com.delorean.view.filter.SelectCategoryActivity;

/**
 * Search from home: the search bar opens the search screen, the typed words get the backend's
 * suggestions, and the search lists the matching ads around the user's place (Mumbai) under their
 * count; offline, the results show the connection error, whose retry lists them once the backend is
 * back; a category chosen on the filter screen narrows the listing, here to no ads (the no-results
 * row).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void searchFromHomeListsTheMatchingAds() throws Exception {
        Activity home = AppStart.home();
        AppStart.shown(home, R.id.search_message).performClick();
        Intent searchIntent = AppStart.nextStartedIntent(home, AutocompleteSearchActivity.class);
        Activity search = Robolectric.buildActivity(AutocompleteSearchActivity.class, searchIntent).setup().get();
        ((EditText) AppStart.shown(search, R.id.autocomplete)).setText("galaxy");
        assertTrue(AppStart.visibleTexts(search).toString(),
                AppStart.await(() -> AppStart.visibleTexts(search).contains("Samsung Galaxy M31, 6GB RAM")));
        // The typed word is bold in the suggestion, though the title writes it capitalised.
        TextView suggestion = AppStart.assertRoom(search.getWindow().getDecorView()).stream()
                .filter(t -> t.getText().toString().equals("Samsung Galaxy M31, 6GB RAM")).findFirst().get();
        Spanned title = (Spanned) suggestion.getText();
        boolean bold = false;
        for (StyleSpan span : title.getSpans(0, title.length(), StyleSpan.class)) {
            bold |= span.getStyle() == Typeface.BOLD && title.getSpanStart(span) == 8 && title.getSpanEnd(span) == 14;
        }
        assertTrue(bold);

        // Offline, the results end on the app's connection error; its Retry, back online, lists them.
        server.down();
        search.findViewById(R.id.search_button).performClick();
        shadowOf(home).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("No connection")));
        server.up();
        AppStart.clickText(home, "Retry");
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Samsung Galaxy M31, 6GB RAM")));
        List<String> results = AppStart.visibleTexts(home);
        assertTrue(results.toString(), results.contains("Samsung Galaxy M31, 6GB RAM"));
        assertFalse(results.toString(), results.contains("Hyundai i20 2016, single owner"));
        // The count heads the list, naming the one ad found in the singular.
        assertTrue(results.toString(), results.contains("1 result found"));
        int[] count = new int[2];
        int[] list = new int[2];
        home.findViewById(R.id.results_found).getLocationOnScreen(count);
        home.findViewById(R.id.search_experience_widgets_list).getLocationOnScreen(list);
        assertTrue(count[1] + " " + list[1], count[1] < list[1]);

        // Filters: the results' filter header opens the filter screen; the category Cars applied.
        Activity filter = FilterAttributeJobTest.filterCategories(home);
        Intent filterIntent = filter.getIntent();
        Intent categoryIntent = AppStart.nextStartedIntent(filter, SelectCategoryActivity.class);
        Activity category = Robolectric.buildActivity(SelectCategoryActivity.class, categoryIntent).setup().get();
        assertTrue(AppStart.visibleTexts(category).toString(), AppStart.await(() -> AppStart.visibleTexts(category).contains("Vehicles")));
        AppStart.clickText(category, "Vehicles");
        assertTrue(AppStart.visibleTexts(category).toString(), AppStart.await(() -> AppStart.visibleTexts(category).contains("Cars")));
        AppStart.clickText(category, "Cars");
        shadowOf(filter).receiveResult(categoryIntent, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
        // The category row names the category chosen.
        assertTrue(AppStart.visibleTexts(filter).toString(), AppStart.await(() -> AppStart.visibleTexts(filter).contains("Cars")));
        filter.findViewById(R.id.filter_apply).performClick();
        shadowOf(home).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "filters applied"));
        // No car matches "galaxy": the listing loses the phone and ends on the app's own no-results
        // row (once the backend has answered), which offers no retry.
        assertTrue(AppStart.visibleTexts(home).toString(),
                AppStart.await(() -> !AppStart.visibleTexts(home).contains("Samsung Galaxy M31, 6GB RAM")
                        && AppStart.visibleTexts(home).contains("No results found")));
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.visibleTexts(home).contains("\"galaxy\" in Mumbai"));
        assertFalse(AppStart.visibleTexts(home).toString(), AppStart.visibleTexts(home).contains("Retry"));

        // Started again, home scrolled down, then the account tab: back there leaves the app; the
        // feed left behind takes no part.
        Activity again = AppStart.home();
        RecyclerView feed = (RecyclerView) AppStart.shown(again, R.id.search_experience_widgets_list);
        assertTrue(AppStart.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 3));
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        assertTrue(AppStart.await(() -> RecyclerViewPositions.create(feed).getFirstVisiblePosition() > 0));
        ((BottomNavigationView) again.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_my_account);
        AppStart.shown(again, R.id.my_profile_container);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
