/*
 * Drives the media picker fragment through picks and unpicks. The expected result is traced from
 * the calls. The fragment opens with photo 1 already picked. Picking 2 gives {1, 2}. Picking 3 is
 * refused because the hint allows at most 2. Picking 1 again unpicks it, leaving {2}. Picking 3
 * now gives {2, 3}. The action button then hands this pick to the client's showPhotos.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.gallery.GalleryConfig;
import app.gallery.GalleryHolder;
import app.gallery.R;
import app.gallery.model.PhotoFile;
import app.gallery.model.PickerHints;
import app.gallery.model.hint.MaxPhotosHint;
import app.gallery.model.VideoFile;
import app.gallery.view.GalleryView;
import app.posting.injector.RcUploadFragment;

/** The media picker: photos picked up to the client's most, handed back on the action button. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTargetTest {

    /**
     * Collects whatever the fragment hands to showPhotos. The client's other callbacks do nothing.
     */
    private final List<PhotoFile> picked = new ArrayList<>();

    private final GalleryView client = new GalleryView() {
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showEmpty() { }
        @Override public void showContent() { }
        @Override public void onBack() { }
        @Override public void onRefresh() { }

        @Override
        public void showPhotos(List<? extends PhotoFile> albums, List<VideoFile> videos) {
            picked.addAll(albums);
        }
    };

    private static PhotoFile photo(long id) {
        return new PhotoFile.Builder().setId(id).setPath("/sdcard/DCIM/" + id + ".jpg").build();
    }

    @Test
    public void picksUpToTheMostAndHandsThePickToTheClient() {
        // Grants camera and storage permissions in Robolectric's shadow application before the
        // fragment exists, so its permission checks find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PickerHints hints = new PickerHints.Builder().setMaxPhotosHint(new MaxPhotosHint(2, "at most 2")).build();
        // Sets the gallery config before the fragment is created. The config carries the client
        // and the two-photo hint.
        GalleryHolder.INSTANCE.setGalleryConfig(new GalleryConfig.Builder(RuntimeEnvironment.getApplication(), "files", client)
                .setAllowMultiple(true).setPickerHints(hints).build());

        RcUploadFragment fragment = RcUploadFragment.Companion.newInstance(
                Collections.singletonList(photo(1)), Collections.emptyList(), PickerResult.Empty.INSTANCE);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, and idling the main looper runs anything it
        // posted while starting.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        fragment.onPhotoClick(photo(2), 0);
        fragment.onPhotoClick(photo(3), 0);   // a third is one more than the hint allows
        fragment.onPhotoClick(photo(1), 0);   // picking a picked photo again unpicks it
        fragment.onPhotoClick(photo(3), 0);
        fragment.requireView().findViewById(R.id.action_button).performClick();

        assertEquals(Arrays.asList(photo(2), photo(3)), picked);
    }
}
