package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.ui.dialog.ReportDialogFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import olx.com.delorean.activities.GalleryIntermediaryActivity;
import olx.com.delorean.activities.ImageGalleryNewActivity;
import olx.com.delorean.activities.LocationMapActivity;
import olx.com.delorean.view.ChipGroupView;
import olx.com.delorean.view.base.BaseFragmentActivity;

/**
 * An ad's page: after the start, home opens a listing's ad page with the widget's id; the page
 * fetches the ad from the backend and shows its title and price (an ad that the backend no longer
 * holds closes its page with the app's error message). A tap on its photo shows the ad's
 * photos full screen; a swipe there moves on, and back leaves the page at the photo reached. A tap
 * on its map opens the map of the ad's place; reporting the ad asks for a login, then the report's
 * reason and comment, and the backend holds the report. An ad's attributes are listed under
 * "Details", which an ad without attributes does not show. With Nucleus on (flag PAN-48912),
 * leaving the page signed in sends the user's ad preferences (Nucleus' weights) to the backend.
 * A car's inspection report opens on its section, an empty list where the section has no photos,
 * else the first tag's photos under its marked chip.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdPageTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void adPageShowsTheBackendsAdOpensItsMapAndReportsIt() throws Exception {
        System.setProperty("marketplace.laquesis.flags", "PAN-48912");
        AppStart.home();
        // An ad the backend no longer holds (it answers 404): the page says so and closes.
        Activity gone = AppStart.adPage("999999");
        assertTrue(AppStart.await(gone::isFinishing));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        GoogleMapShadow.mapClick = null;
        Activity page = AppStart.adPage("500006");
        AppStart.await(() -> AppStart.visibleTexts(page).contains("Royal Enfield Classic 350, 2017"));

        List<String> texts = AppStart.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("Royal Enfield Classic 350, 2017"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("\u20b9") && t.replaceAll("\\D", "").equals("105000")));
        // The motorcycle has no attributes: its description shows with no empty "Details" section.
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(page).contains("Black, 23000 km, all papers clear.")));
        assertFalse(AppStart.visibleTexts(page).toString(), AppStart.visibleTexts(page).contains("Details"));

        // The ad's photos: a tap opens them full screen; a swipe moves on, and back keeps the place.
        View photo = AppStart.shown(page, R.id.image_pager);
        assertTrue(AppStart.await(() -> photoUrls(photo).contains(server.baseUrl() + "/images/700001")));
        // Glide puts the backend's photo up, decoded, over its placeholder.
        assertTrue(AppStart.await(() -> photoViews(photo).get(0).getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) photoViews(photo).get(0).getDrawable()).getDrawable(1) instanceof BitmapDrawable));
        photoViews(photo).get(0).performClick();
        Activity gallery = AppStart.openActivity(AppStart.nextStartedIntent(page, ImageGalleryNewActivity.class));
        ViewPager pages = gallery.findViewById(R.id.item_images);
        assertEquals(3, pages.getAdapter().getCount());
        assertTrue(photoUrls(pages).toString(), photoUrls(pages).contains(server.baseUrl() + "/images/700001"));
        TextView count = gallery.findViewById(R.id.photo_count);
        assertEquals(" 1 / 3 ", count.getText().toString());
        pages.setCurrentItem(2, true);
        assertTrue(AppStart.await(() -> photoUrls(pages).contains(server.baseUrl() + "/images/700003")));
        assertEquals(" 3 / 3 ", count.getText().toString());
        gallery.onBackPressed();
        AppStart.closeScreenOver(page, gallery);
        assertEquals(2, ((ViewPager) photo.findViewById(R.id.item_images)).getCurrentItem());
        assertEquals(" 3 / 3 ", ((TextView) page.findViewById(R.id.photo_count)).getText().toString());

        // The map's renderer (the host's) hands the tap to the listener the page's map set on it.
        assertTrue(texts.toString(), texts.contains("Location"));
        assertTrue(AppStart.await(() -> GoogleMapShadow.mapClick != null));
        GoogleMapShadow.tapMap(new LatLng(28.6139, 77.209));
        Activity map = AppStart.openActivity(AppStart.nextStartedIntent(page, LocationMapActivity.class));
        assertEquals("Royal Enfield Classic 350, 2017", ((BaseFragmentActivity) map).getToolbar().getTitle().toString());

        // A car's page lists its three attributes (brand, year, KM driven) under "Details".
        Activity car = AppStart.adPage("500001");
        assertTrue(AppStart.visibleTexts(car).toString(), AppStart.await(() -> AppStart.visibleTexts(car).contains("Details")));
        assertEquals(3, ((RecyclerView) car.findViewById(R.id.item_details_attributes_list)).getAdapter().getItemCount());

        AppStart.shown(page, R.id.report_ad_view).performClick();
        AppStart.logInAsked(page);
        FragmentManager fragments = ((FragmentActivity) page).getSupportFragmentManager();
        assertTrue(AppStart.await(() -> fragments.findFragmentByTag(ReportDialogFragment.class.getSimpleName()) != null));
        Dialog report = ((DialogFragment) fragments.findFragmentByTag(ReportDialogFragment.class.getSimpleName())).getDialog();
        assertTrue(AppStart.visibleTexts(report.getWindow().getDecorView()).toString(),
                AppStart.visibleTexts(report.getWindow().getDecorView()).contains("Report this ad"));
        ((RadioGroup) report.findViewById(R.id.dialog_report_radioGroup)).getChildAt(1).performClick();
        AppStart.typeInto(report.findViewById(R.id.dialog_report_comment), "Asks for payment before the viewing");
        report.findViewById(R.id.btnPositive).performClick();
        assertTrue(AppStart.await(() -> !report.isShowing()));
        assertEquals("Thank you, your report was sent.", ShadowToast.getTextOfLatestToast());
        String held = server.server().table("reports").values().toString();
        assertTrue(held, held.contains("\"target\":\"500006\"") && held.contains("\"reporter\":\"100\"")
                && held.contains("fraud") && held.contains("Asks for payment before the viewing"));

        page.onBackPressed();
        assertTrue(AppStart.await(() -> server.server().table("ad_preferences").containsKey("100")));
        System.clearProperty("marketplace.laquesis.flags");

        // A car's inspection report whose section holds no tagged photos opens that section with an empty list.
        AdItem inspected = new Gson().fromJson("{\"id\": \"500001\", \"categoryId\": \"84\", \"images\": [], \"inspection_details\": {\"damage_report\":"
                + " {\"name\": \"Damage report\", \"values\": [{\"id\": \"exterior\", \"name\": \"Exterior\", \"tags\": []}]}}}", AdItem.class);
        AppStart.bindChatService();
        Activity inspection = AppStart.openActivity(new Intent(RuntimeEnvironment.getApplication(), GalleryIntermediaryActivity.class)
                .putExtra("ad_detail", inspected).putExtra("galleryTabName", "exterior"));
        assertEquals(0, ((RecyclerView) AppStart.shown(inspection, R.id.recyclerView)).getAdapter().getItemCount());
        // One with two tags opens on the first tag's photos, with the first tag's chip marked.
        AdItem tagged = new Gson().fromJson("{\"id\": \"500001\", \"categoryId\": \"84\", \"images\": [], \"inspection_details\": {\"damage_report\": {\"name\": \"Damage report\","
                + " \"values\": [{\"id\": \"interior\", \"name\": \"Interior\", \"tags\": [{\"id\": \"seats\", \"name\": \"Seats\", \"images\": [{\"id\": \"1\","
                + " \"name\": \"Seat\", \"url\": \"" + server.baseUrl() + "/images/700001\"}]}, {\"id\": \"dashboard\", \"name\": \"Dashboard\", \"images\": []}]}]}}}", AdItem.class);
        Activity interior = AppStart.openActivity(new Intent(RuntimeEnvironment.getApplication(), GalleryIntermediaryActivity.class)
                .putExtra("ad_detail", tagged).putExtra("galleryTabName", "interior"));
        assertEquals(1, ((RecyclerView) AppStart.shown(interior, R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(0, ((ChipGroupView) ((ViewGroup) AppStart.shown(interior, R.id.chipsContainer)).getChildAt(0)).getSelectedItem());
    }

    /** The photos an image pager has put up, by the address each was loaded from. */
    static List<String> photoUrls(View pager) {
        List<String> urls = new ArrayList<>();
        photoViews(pager).forEach(view -> urls.add((String) view.getTag(View.NO_ID)));
        return urls;
    }

    /** The pages' image views within the view, each tagged by the image loader with its address. */
    static List<ImageView> photoViews(View view) {
        List<ImageView> found = new ArrayList<>();
        if (view instanceof ImageView && view.getTag(View.NO_ID) instanceof String) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(photoViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
