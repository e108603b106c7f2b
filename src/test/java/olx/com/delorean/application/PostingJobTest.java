package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.customviews.galleryview.view.MediaGalleryActivity;
import olx.com.delorean.activities.FolderViewActivity;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.services.PostingIntentService;
import olx.com.delorean.view.location.LocationActivity;
import olx.com.delorean.view.posting.PostingActivity;

/**
 * Posting an ad: home's Sell tab opens posting; the seller picks a category, types the title and
 * description, chooses the brand the category asks for, logs in when asked, picks a photo in an
 * album of the device's gallery, sets the price and the place (state, then city), and posts; the backend then
 * lists the ad with its price, brand, photo and city among the seller's and the success screen opens.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostingJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void sellTabPostsAnAdThatTheBackendThenLists() throws Exception {
        // The market takes dollars too, and the device still holds the dollars that an earlier ad was priced in.
        server.server().table("config").get("general").getAsJsonArray("currency").add(JsonParser.parseString(
                "{\"is_default\": false, \"iso_4217\": \"USD\", \"multiplier\": 1, \"pre\": \"$\", \"post\": \"\", \"locale\": \"en_US\"}"));
        RuntimeEnvironment.getApplication().getSharedPreferences("panamera_preferences", 0).edit().putString("posting_selected_currency", "USD").commit();
        Activity posting = samsungUpToPhotosStep();

        // A fast network: the photo is up before the next step shows, and the step's pause saves the pick.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            pickPhotoInAlbum(posting);
        } finally {
            RxJavaPlugins.setNewThreadSchedulerHandler(null);
        }

        // The new ad's price step marks the market's default currency, the one it prices in (the
        // marked button is the one drawn in the group's active style, which it sets as not activated).
        assertFalse(AppStart.shown(posting, "INR".hashCode()).isActivated());
        assertTrue(AppStart.shown(posting, "USD".hashCode()).isActivated());
        ((TextView) AppStart.shown(posting, R.id.price_field).findViewById(R.id.posting_text_view)).setText("15000");
        tap(posting, R.id.next_button);
        placeAndPost(posting);

        assertTrue(AppStart.await(posting::isFinishing));
        assertEquals(PackageListingActivity.class.getName(), shadowOf(posting).getNextStartedActivity().getComponent().getClassName());
        JsonObject ad = JsonParser.parseString(server.get("/api/v2/users/100/items"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Samsung Galaxy M21, like new", ad.get("title").getAsString());
        assertEquals(15000, ad.getAsJsonObject("price").getAsJsonObject("value").get("raw").getAsLong());
        assertEquals("samsung", ad.getAsJsonArray("parameters").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals(1, ad.getAsJsonArray("images").size());
        assertEquals("Mumbai", ad.getAsJsonObject("locations_resolved").get("ADMIN_LEVEL_3_name").getAsString());
    }

    /**
     * Home's Sell tab opens posting. The host's part: a bound service hands over a binder, the
     * media store holds a photo, and the app may read it (and have the other permissions named).
     */
    static Activity openPosting(String... permissions) throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        Robolectric.buildContentProvider(AppStart.DeviceImages.class).create("media");
        // The sell tab lists the categories that the start's fetch puts in the device's store.
        assertTrue(AppStart.await(() -> !app.services.ServiceLocator.getCategorizationRepository().getValue().getTopCategoriesForPost().isEmpty()));
        ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_sell_active);
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(PostingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The attribute field of that tag tapped, and the value picked in the dialog of its values. */
    static void pickValue(Activity posting, String attribute, String value) throws InterruptedException {
        posting.getWindow().getDecorView().findViewWithTag(attribute).performClick();
        FragmentManager fragments = ((FragmentActivity) posting).getSupportFragmentManager();
        AppStart.await(() -> fragments.findFragmentByTag("AttributeValueSelectionDialog") != null);
        click(((DialogFragment) fragments.findFragmentByTag("AttributeValueSelectionDialog")).getDialog().getWindow().getDecorView(), value);
    }

    /** The photos step: the device's photo picked from the gallery. */
    static void pickPhoto(Activity posting) throws InterruptedException {
        RecyclerView gallery = (RecyclerView) AppStart.shown(posting, R.id.grid);
        AppStart.await(() -> gallery.findViewHolderForAdapterPosition(2) != null);
        gallery.findViewHolderForAdapterPosition(2).itemView.performClick();
        tap(posting, R.id.action_button);
    }

    /**
     * Home's Sell tab opens posting, and the seller's Samsung Galaxy M21 goes in Mobile Phones with its
     * title, description and brand, logging in when asked, up to the photos step.
     */
    static Activity samsungUpToPhotosStep() throws Exception {
        Activity posting = openPosting();
        click(posting, "Mobiles");
        click(posting, "Mobile Phones");
        ((TextView) AppStart.shown(posting, R.id.title)).setText("Samsung Galaxy M21, like new");
        ((TextView) AppStart.shown(posting, R.id.description)).setText("Bought in March, with its box and charger.");
        pickValue(posting, "brand", "Samsung");
        tap(posting, R.id.next_button);
        AppStart.logInAsked(posting);
        tap(posting, R.id.next_button);
        return posting;
    }

    /** The same, up to its photo picked; the price step is next. */
    static Activity samsungUpToPhoto() throws Exception {
        Activity posting = samsungUpToPhotosStep();
        pickPhoto(posting);
        return posting;
    }

    /** The photos step's folder tile: the device's album opened, its photo picked there and handed back. */
    static void pickPhotoInAlbum(Activity posting) throws InterruptedException {
        RecyclerView gallery = (RecyclerView) AppStart.shown(posting, R.id.grid);
        AppStart.await(() -> gallery.findViewHolderForAdapterPosition(1) != null);
        gallery.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent folderIntent = shadowOf(posting).getNextStartedActivity();
        Activity folders = Robolectric.buildActivity(FolderViewActivity.class, folderIntent).setup().get();
        click(folders, "Camera");
        RecyclerView photos = folders.findViewById(R.id.folderRV);
        AppStart.await(() -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(folders, R.id.action_button);
        assertTrue(AppStart.await(folders::isFinishing));
        shadowOf(posting).receiveResult(folderIntent, shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());
        // The picked photo, tapped on the step's preview, opens full screen; back hands its page to the preview.
        ((ViewGroup) AppStart.shown(posting, R.id.imagePager)).getChildAt(0).performClick();
        Intent previewIntent = AppStart.nextStartedIntent(posting, MediaGalleryActivity.class);
        Activity preview = Robolectric.buildActivity(MediaGalleryActivity.class, previewIntent).setup().get();
        preview.onBackPressed();
        assertEquals(0, shadowOf(preview).getResultIntent().getIntExtra("gallery_media_index", -1));
        shadowOf(posting).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        tap(posting, R.id.action_button);
    }

    /** The last steps: the place (Maharashtra, then Mumbai), then Post; the posting service runs as a device would. */
    static void placeAndPost(Activity posting) throws InterruptedException {
        choosePlace(posting, R.id.change_location);
        post(posting);
    }

    /** The place step's place changed with that button to Maharashtra, then Mumbai. */
    static void choosePlace(Activity posting, int button) throws InterruptedException {
        tap(posting, button);
        Intent placeIntent = shadowOf(posting).getNextStartedActivity();
        Activity places = Robolectric.buildActivity(LocationActivity.class, placeIntent).setup().get();
        click(places, "Maharashtra");
        click(places, "Mumbai");
        AppStart.await(places::isFinishing);
        shadowOf(posting).receiveResult(placeIntent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    }

    /**
     * The place step's Next with the place it shows, then Post, whose upload step shows the upload
     * alone (no error's Retry or Modify); the posting service runs as a device would.
     */
    static void post(Activity posting) throws InterruptedException {
        tap(posting, R.id.next_button);
        tap(posting, R.id.send_button);
        assertUploading(posting);
        runPostingService();
    }

    /** The upload step shows the upload with its legend, not an error's Retry or Modify. */
    static void assertUploading(Activity posting) throws InterruptedException {
        AppStart.shown(posting, R.id.posting_uploading);
        List<String> texts = AppStart.visibleTexts(posting);
        assertTrue(texts.toString(), texts.contains("Posting your ad…"));
        assertFalse(texts.toString(), texts.contains("Retry") || texts.contains("Modify"));
    }

    /** The posting service that the app has started runs, as on a device. */
    static void runPostingService() throws InterruptedException {
        Intent[] service = new Intent[1];
        AppStart.await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (i.getComponent() != null && PostingIntentService.class.getName().equals(i.getComponent().getClassName())) {
                    service[0] = i;
                }
            }
            return service[0] != null;
        });
        Robolectric.buildIntentService(PostingIntentService.class, service[0]).create().handleIntent();
    }

    /** The seller's pause between two steps (a step ignores a tap within a second of the last). */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void tap(Activity activity, int id) throws InterruptedException {
        View view = AppStart.shown(activity, id);
        pause();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, String text) throws InterruptedException {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View window, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        AppStart.await(() -> {
            window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        pause();
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
