/*
 * Drives the gallery picker end to end. It grants the camera and storage permissions, then
 * installs a GalleryConfig in the GalleryHolder singleton whose client is a GalleryView that only
 * records what showPhotos hands it. It builds GalleryActivity from its own intent and runs the
 * main looper so the picker fragment is attached. It then finds that fragment in the container,
 * clicks one photo and presses the action button. The pick must reach the client unchanged and the
 * activity must be finishing.
 */
package com.altezo.gallery.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.norravia.pk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.gallery.GalleryConfig;
import app.gallery.GalleryHolder;
import app.gallery.model.PhotoFile;
import app.gallery.model.VideoFile;
import app.gallery.view.GalleryView;
import app.gallery.PermissionRequestTarget;

/** The chat's photo picker: the pick goes to the client and the picker closes. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Receives the albums list passed to showPhotos; the videos list is ignored.
     */
    private final List<PhotoFile> picked = new ArrayList<>();

    /**
     * Every callback other than showPhotos is a no-op, so only the pick is observed.
     */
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

    @Test
    public void handsThePickToTheClientAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so they are already held when it is created.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Multiple selection is allowed, yet one photo is picked, so the expected list has exactly
        // one element.
        GalleryHolder.INSTANCE.setGalleryConfig(new GalleryConfig.Builder(app, "files", client).setAllowMultiple(true).build());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, GalleryActivity.Companion.getIntent(app)).setup().get();
        // Fragment transactions committed while the activity starts run on the main looper; idling
        // it lets findFragmentById see the picker.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionRequestTarget picker = (PermissionRequestTarget) gallery.getSupportFragmentManager().findFragmentById(R.id.container);
        PhotoFile photo = new PhotoFile.Builder().setId(1).setPath("/sdcard/DCIM/1.jpg").build();

        picker.onPhotoClick(photo, 0);
        // Pressing the action button is what hands the selection to the client and closes the
        // screen.
        picker.requireView().findViewById(R.id.action_button).performClick();

        // A singleton list comparison fails if the photo arrives twice or together with any other
        // item.
        assertEquals(Collections.singletonList(photo), picked);
        assertTrue(gallery.isFinishing());
    }
}
