/*
 * Lets the user pick one gallery photo and returns it to the calling activity. The photos already
 * chosen are passed to GalleryChooserFragment, which reports back through PhotoChooseListener; the
 * first selection ends the activity with the photo, its path and its media-store URI.
 */
package pl.velvolin.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import com.norravia.pk.R;

import java.util.ArrayList;

import pl.velvolin.data.GalleryPhoto;
import pl.velvolin.fragments.ChooserFragment;
import pl.velvolin.fragments.GalleryChooserFragment;
import pl.velvolin.interfaces.PhotoChooseListener;

/**
 * Activity pozwalające wybrać zdjęcie
 */
public class PhotoChooseActivity extends BaseActivity implements PhotoChooseListener {

    public static void start(Activity activity, ArrayList<GalleryPhoto> photos) {

        Intent intent = new Intent(activity, PhotoChooseActivity.class);
        intent.putParcelableArrayListExtra("currentPhotos",photos);

        // Request code 12395 lets the calling activity match the chosen photo in onActivityResult.
        activity.startActivityForResult(intent, 12395);
    }

    private ArrayList<GalleryPhoto> currentPhotos;

    private ChooserFragment chooserFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_chooser);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // Read on every creation, because the launch intent is kept when the activity is
        // recreated.
        if (intent.hasExtra("currentPhotos")) {
            currentPhotos = intent.getParcelableArrayListExtra("currentPhotos");
        }
        if (savedInstanceState == null) {
            showChooser();
        } else {
            // After recreation the fragment manager has already restored the chooser, so only the
            // reference is picked up; the cast assumes the container holds a
            // GalleryChooserFragment.
            chooserFragment = (GalleryChooserFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    private void showChooser() {
        // The second argument is passed as 1 alongside the photos already chosen.
        chooserFragment = GalleryChooserFragment.newInstance(currentPhotos, 1);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chooserFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().saveFragmentInstanceState(chooserFragment);
    }



    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onPhotoSelected(String id, GalleryPhoto gp) {
        // Selecting a photo finishes the activity at once, so only one photo is ever returned.
        returnPhoto(gp);
        return true;
    }

    @Override
    public boolean onPhotoDeselected(String id, GalleryPhoto gp) {
        return true; //no action
    }


    private void returnPhoto(GalleryPhoto gp) {
        Intent intent = new Intent();
        intent.putExtra("imageObject", (Parcelable) gp);
        intent.putExtra("imagePath", gp.getPath());
        // Builds the content URI by appending the image id to the external images URI, for example
        // image id 42 gives that URI followed by /42.
        intent.putExtra("imageUri", Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + gp.getImageId()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
