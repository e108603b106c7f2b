package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.ImageGalleryNewActivity;
import olx.com.delorean.activities.LocationMapActivity;
import olx.com.delorean.data.parcelables.MapParcelable;
import olx.com.delorean.view.dynamicform.DynamicFormActivity;
import olx.com.delorean.view.dynamicform.DynamicFormSuccessActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutBuilderFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutProjectFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAmenitiesFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDisclaimerFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectImportantInformationFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectLocationFragment;

/**
 * Real-estate projects: home's Properties category shows the listing's sub-header, whose "All
 * projects" tile lists the projects around the user (Mumbai); a project's page takes an enquiry
 * after login, through the backend's dynamic form (a phone the backend refuses is marked under its
 * field; one typed with spaces is taken), and thanks the user by name. Its photos and a unit's floor plan open full screen; its
 * sections (about the project, amenities, important information, builder, disclaimer, location
 * and its map) each open with the project's data.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RealEstateJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void enquiryAboutAProjectFromTheProperties() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Properties")));
        AppStart.clickText(home, "Properties");
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("All projects")));

        AppStart.clickText(home, "All projects");
        Activity listing = next(home, RealEstateProjectListingActivity.class);
        assertTrue(AppStart.visibleTexts(listing).toString(), AppStart.await(() -> AppStart.visibleTexts(listing).contains("Lakeview Residency")));
        // The count of projects around the user, in the singular for the one there is.
        assertTrue(AppStart.visibleTexts(listing).toString(), AppStart.visibleTexts(listing).contains("1 project in Mumbai"));

        AppStart.clickText(listing, "Lakeview Residency");
        Activity detail = next(listing, RealEstateProjectDetailActivity.class);
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.await(() -> AppStart.visibleTexts(detail).contains("About the builder: Ravi Kumar")));
        // Below the screen, inside the page's scroll: the amenities grid and the floor-plan cards.
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.await(() -> AppStart.visibleTexts(detail).containsAll(
                java.util.Arrays.asList("Swimming pool", "For Sale: Houses & Apartments"))));

        // The project's photos open full screen at the one tapped, each with its label; a swipe
        // there moves the page's photos along.
        View projectPhotos = AppStart.shown(detail, R.id.projectImagesGalleryView);
        AdPageTest.photoViews(projectPhotos).get(0).performClick();
        Activity gallery = next(detail, ImageGalleryNewActivity.class);
        ViewPager pages = gallery.findViewById(R.id.item_images);
        assertEquals(3, pages.getAdapter().getCount());
        assertTrue(AppStart.visibleTexts(gallery).toString(), AppStart.visibleTexts(gallery).contains("Towers"));
        pages.setCurrentItem(1, true);
        assertTrue(AppStart.visibleTexts(gallery).toString(), AppStart.await(() -> AppStart.visibleTexts(gallery).contains("Clubhouse")));
        TextView photoCount = detail.findViewById(R.id.photo_count);
        assertTrue(photoCount.getText().toString(), AppStart.await(() -> " 2 / 3 ".equals(photoCount.getText().toString())));
        gallery.onBackPressed();
        AppStart.closeScreenOver(detail, gallery);
        // Tapped again, the page's photo opens them at the one it moved to.
        AdPageTest.photoViews(projectPhotos).get(0).performClick();
        Activity again = next(detail, ImageGalleryNewActivity.class);
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.visibleTexts(again).contains("Clubhouse"));
        again.onBackPressed();

        // Each section opens on its own page over the project's, with the project's data; back
        // returns to the project.
        AppStart.clickText(detail, "Read more");
        section(detail, RealEstateProjectAboutProjectFragment.class, "Two and three bedroom apartments near the metro.");
        back(detail);
        AppStart.clickText(detail, "+1 more");
        section(detail, RealEstateProjectAmenitiesFragment.class, "Power backup");
        back(detail);
        AppStart.clickText(detail, "Important information");
        section(detail, RealEstateProjectImportantInformationFragment.class, "P51800012345");
        back(detail);
        AppStart.clickText(detail, "About the builder");
        section(detail, RealEstateProjectAboutBuilderFragment.class, "Ravi Kumar");
        back(detail);
        AppStart.shown(detail, R.id.projectDisclaimerView).findViewById(R.id.readMore).performClick();
        section(detail, RealEstateProjectDisclaimerFragment.class, "Pictures are the artist's impression of the project.");
        back(detail);
        GoogleMapShadow.mapClick = null;
        AppStart.clickText(detail, "See the project on the map");
        section(detail, RealEstateProjectLocationFragment.class, "Mumbai, Maharashtra, India");
        // A tap on its map opens the full map there, named by the place.
        assertTrue(AppStart.await(() -> GoogleMapShadow.mapClick != null));
        GoogleMapShadow.tapMap(new LatLng(19.076, 72.8777));
        assertEquals("Mumbai, Maharashtra", ((MapParcelable) AppStart.nextStartedIntent(detail, LocationMapActivity.class)
                .getParcelableExtra("LocationMapExtra")).getTitle());
        back(detail);

        AppStart.clickText(detail, "Enquire now");
        AppStart.logInAsked(detail);

        Activity form = next(detail, DynamicFormActivity.class);
        // The form comes filled with what the backend has on file for the user.
        assertTrue(AppStart.visibleTexts(form).toString(), AppStart.await(() -> AppStart.visibleTexts(form).contains("SEND")));
        assertTrue(AppStart.visibleTexts(form).toString(), AppStart.await(() -> AppStart.visibleTexts(form).containsAll(java.util.Arrays.asList("Asha Rao", "9800000001"))));
        // A phone that the backend refuses comes back with its message under the field.
        AppStart.typeInto(form.findViewById(R.id.phone_number), "98000-0001");
        AppStart.clickText(form, "SEND");
        assertTrue(AppStart.visibleTexts(form).toString(), AppStart.await(() -> AppStart.visibleTexts(form).contains("Phone takes digits only")));
        AppStart.typeInto(form.findViewById(R.id.phone_number), "98000 00001");
        AppStart.clickText(form, "SEND");
        Activity thanks = next(form, DynamicFormSuccessActivity.class);
        assertTrue(AppStart.visibleTexts(thanks).toString(), AppStart.await(() -> AppStart.visibleTexts(thanks)
                .contains("Thank you, Asha Rao! The developer of Lakeview Residency will call you soon.")));

        // A unit type's card opens its floor plans, whose enquiry sends that unit type with the form.
        AppStart.clickText(detail, "For Sale: Houses & Apartments");
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.await(() -> AppStart.visibleTexts(detail).contains("2 BHK apartment near the metro")));
        // A unit's floor plan opens full screen, named by the unit.
        ((View) AppStart.shown(detail, R.id.imageFloorPlan).getParent()).performClick();
        Activity plan = next(detail, ImageGalleryNewActivity.class);
        assertEquals(java.util.List.of(server.baseUrl() + "/images/700007"), AdPageTest.photoUrls(plan.findViewById(R.id.item_images)));
        assertTrue(AppStart.visibleTexts(plan).toString(), AppStart.visibleTexts(plan).contains("2 BHK apartment near the metro"));
        plan.onBackPressed();
        AppStart.clickText(detail, "Enquire now");
        Activity unitForm = next(detail, DynamicFormActivity.class);
        assertEquals("For Sale: Houses & Apartments", ((java.util.Map<?, ?>) unitForm.getIntent().getSerializableExtra("postDataParams")).get("unit_type"));
        assertTrue(AppStart.visibleTexts(unitForm).toString(), AppStart.await(() -> AppStart.visibleTexts(unitForm).contains("SEND")));
    }

    /** Asserts the project's section page shows, with the text. */
    private static void section(Activity detail, Class<? extends Fragment> page, String text) throws InterruptedException {
        Fragment[] shown = new Fragment[1];
        boolean showing = AppStart.await(() -> (shown[0] = ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag(page.getName())) != null && shown[0].getView() != null
                && AppStart.visibleTexts(shown[0].getView()).contains(text));
        assertTrue(page.getSimpleName() + AppStart.visibleTexts(detail), showing);
    }

    /** Back from a section to the project's page, once that has loaded again. */
    private static void back(Activity detail) throws InterruptedException {
        detail.onBackPressed();
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(detail).contains("About the builder: Ravi Kumar")));
    }

    /** The screen the activity starts next, of that type, once it is set up. */
    private static Activity next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        return Robolectric.buildActivity(type, AppStart.nextStartedIntent(from, type)).setup().get();
    }
}
