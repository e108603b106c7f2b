package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import olx.com.delorean.activities.PostingEditActivity;
import olx.com.delorean.activities.RepublishActivity;

/**
 * Editing and republishing from my ads: an ad's menu opens the edit flow with the ad's data, its
 * place included, and the changed title reaches the backend; a disabled ad's menu republishes
 * it, and the backend then holds it active again.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditRepublishJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void myAdsMenuEditsAnAdAndRepublishesADisabledOne() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildContentProvider(AppStart.DeviceImages.class).create("media");
        AppStart.logInFromTab(home, R.id.navigation_favorites);

        menu(home, "Samsung Galaxy M31, 6GB RAM", R.id.menu_edit);
        Activity edit = Robolectric.buildActivity(PostingEditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((TextView) AppStart.shown(edit, R.id.title)).setText("Samsung Galaxy M31, 6GB RAM, with cover");
        PostingJobTest.tap(edit, R.id.next_button);
        PostingJobTest.pickPhoto(edit);
        PostingJobTest.tap(edit, R.id.next_button);
        // The place step shows the ad's own place, and the edit goes on with it.
        assertEquals("Mumbai, Maharashtra", ((TextView) AppStart.shown(edit, R.id.location_info_text)).getText().toString());
        PostingJobTest.post(edit);
        assertTrue(ad("500003").toString(), AppStart.await(() -> "Samsung Galaxy M31, 6GB RAM, with cover".equals(ad("500003").get("title").getAsString())));

        menu(home, "Teak wood dining table with six chairs", R.id.menu_deactivate);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        AppStart.await(() -> "disabled".equals(ad("500005").getAsJsonObject("status").get("status").getAsString()));
        menu(home, "Teak wood dining table with six chairs", R.id.menu_republish);
        Activity republish = Robolectric.buildActivity(RepublishActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        PostingJobTest.tap(republish, R.id.next_button);
        PostingJobTest.pickPhoto(republish);
        PostingJobTest.tap(republish, R.id.next_button);
        PostingJobTest.placeAndPost(republish);
        assertTrue(ad("500005").toString(), AppStart.await(() -> "active".equals(ad("500005").getAsJsonObject("status").get("status").getAsString())));
    }

    /** Picks the item of the menu of the my-ads card that shows the title. */
    private static void menu(Activity home, String title, int item) throws InterruptedException {
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.publishedAdCard(home, title) != null));
        AppStart.publishedAdCard(home, title).findViewById(R.id.menu_btn).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /** The ad as the backend holds it. */
    private static JsonObject ad(String id) {
        return JsonParser.parseString(server.get("/api/v2/items/" + id)).getAsJsonObject().getAsJsonObject("data");
    }
}
