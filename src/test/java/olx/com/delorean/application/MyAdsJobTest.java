/*
 * Drives home's my-ads tab end to end against one in-process backend: it seeds extra sold ads,
 * logs in, pages through the list, deactivates an ad through its popup menu and confirm dialog,
 * filters by status, and then opens the favourites tab and the favourites intent. The steps depend
 * on each other in order, because each one leaves state behind. The deactivation lowers the active
 * count that the filter later shows. Every check polls with AppStart.await and prints the visible
 * texts when it fails.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;

import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.navigation.intents.NavigationIntents;
import olx.com.delorean.activities.MyAdsFilterActivity;

/**
 * Home's my-ads tab: it asks for a login, then lists the user's own ads from the backend, 20 a page; an ad's
 * menu deactivates it at the backend and its card shows the new status; the filter offers the
 * statuses the ads stand in, counted after the change, and the list follows the one chosen; the favourites tab lists the ads
 * the user keeps.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyAdsJobTest {

    /**
     * The ad's title, used to find its card. Once the list is filtered to active ads, this title
     * must be gone.
     */
    private static final String AD = "Samsung Galaxy M31, 6GB RAM";

    /**
     * One backend serves the whole class, and the test edits its tables directly through
     * server().table.
     */
    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void myAdsTabListsDeactivatesAndShowsFavourites() throws Exception {
        // Asha sold 19 more ads long ago.
        Map<String, JsonObject> items = server.server().table("items");
        // Adding 19 sold copies brings the user's ads up to the 22 that the footer is expected to
        // count.
        for (int i = 1; i <= 19; i++) {
            // Each copy is deep-copied, so every new entry is independent and item 500005 itself
            // is left unchanged.
            JsonObject old = items.get("500005").deepCopy();
            old.addProperty("id", String.valueOf(510000 + i));
            old.addProperty("title", "Old chair " + i);
            // The zero-padded day makes i=1 the oldest, which places "Old chair 1" on the second
            // page.
            old.addProperty("display_date", String.format("2019-01-%02dT10:00:00+0000", i));
            // The copies are marked sold, so they stay out of the "Active" count.
            old.add("status", JsonParser.parseString("{\"status\":\"sold\",\"display_status\":\"Sold\",\"translated_display\":\"Sold\"}"));
            items.put(String.valueOf(510000 + i), old);
        }
        // Home is first shown signed out, and logging in from the favourites navigation item loads
        // the user's ads.
        Activity home = AppStart.home();
        AppStart.bindChatService();
        AppStart.logInFromTab(home, R.id.navigation_favorites);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains(AD)));

        // Her 22 ads take two pages: the list's footer counts them and its page 2 lists the two oldest; page 1 again lists hers.
        RecyclerView list = (RecyclerView) AppStart.publishedAdCard(home, AD).getParent();
        // The footer is the list's last item and is only bound once scrolled into view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The first page holds 20 of the 22 ads.
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("20 of 22")));
        AppStart.clickText(list.findViewById(R.id.footer), "2");
        // The second page must show the oldest copy and no longer hold the ad's card.
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Old chair 1")
                && AppStart.publishedAdCard(home, AD) == null));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The remaining 22 - 20 = 2 ads are on this page.
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("2 of 22")));
        AppStart.clickText(list.findViewById(R.id.footer), "1");
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains(AD)));

        AppStart.publishedAdCard(home, AD).findViewById(R.id.menu_btn).performClick();
        // The popup's listener is called directly with the deactivate item, instead of clicking on
        // the shown menu.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_deactivate));
        // Deactivation only goes to the backend after the dialog's positive button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> "Disabled".equals(((TextView)
                AppStart.publishedAdCard(home, AD).findViewById(R.id.status_badge_primary)).getText().toString())));

        home.findViewById(R.id.filterContainer).performClick();
        // Robolectric records the started filter screen without launching it, so the test builds
        // it from that intent.
        Intent filterIntent = shadowOf(home).getNextStartedActivity();
        Activity filters = Robolectric.buildActivity(MyAdsFilterActivity.class, filterIntent).setup().get();
        RecyclerView options = (RecyclerView) AppStart.shown(filters, R.id.filters_list);
        // The count reflects the deactivation, so the list is reloaded only after it.
        assertTrue(AppStart.visibleTexts(filters).toString(), AppStart.await(() -> AppStart.visibleTexts(filters).contains("Active (2)")));
        for (int i = 0; i < options.getChildCount(); i++) {
            if ("Active (2)".equals(((TextView) options.getChildAt(i).findViewById(R.id.option)).getText().toString())) {
                options.getChildAt(i).performClick();
            }
        }
        // The filter's result is handed back to home by hand, as the real activity stack would do.
        shadowOf(home).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Active (2)")
                && AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner") && !AppStart.visibleTexts(home).contains(AD)));

        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Tab index 1 is the favourites tab.
        tabs.getTabAt(1).view.performClick();
        assertTrue(AppStart.visibleTexts(home).toString(),
                AppStart.await(() -> AppStart.visibleTexts(home).contains("Maruti Swift 2018 diesel")));

        // Home's favourites carousel opens my ads on the favourites tab.
        Activity favourites = AppStart.openActivity(NavigationIntents.favouritesTabIntent());
        assertTrue(AppStart.visibleTexts(favourites).toString(),
                AppStart.await(() -> AppStart.visibleTexts(favourites).contains("Maruti Swift 2018 diesel")));
    }
}
