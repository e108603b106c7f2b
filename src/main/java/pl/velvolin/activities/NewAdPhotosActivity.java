/*
 * Shows the photos of a new advert in a swipeable pager, where the user can remove, rotate or make
 * a photo the main one, then returns the edited list to the calling fragment. The photos list is
 * the single source of truth: the pager adapter is rebuilt from it after each reorder or removal,
 * and photoMap indexes the same objects by local path so that upload broadcasts and delete
 * confirmations can find them. A receiver registered in onResume marks photos as sent as uploads
 * finish, which unlocks their buttons through updateControls. The result is set on back, on the
 * home button and when the last photo is removed.
 */
package pl.velvolin.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.HashMap;

import pl.velvolin.adapters.photos.PhotoPagerAdapter;
import pl.velvolin.data.NewAdvertPhoto;
import pl.velvolin.fragments.photos.dialogs.DeletePhotoDialog;
import pl.velvolin.fragments.photos.dialogs.ErrorDialog;
import pl.velvolin.indicator.CircleIndicator;

/**
 * Activity pozwalający zarządzać zdjęciami
 */
public class NewAdPhotosActivity extends BaseActivity implements DeletePhotoDialog.DeletePhotoListener {

    /**
     * Same list that is sent back as the result; its order is the display order, and index 0
     * counts as the main photo.
     */
    private ArrayList<NewAdvertPhoto> photos;

    private PhotoPagerAdapter adapter;
    private ViewPager pager;
    private Button removeButton;
    private Button rotateButton;
    private Button moveLeftButton;
    private Button moveRightButton;
    private Button setAsMainButton;
    private ViewGroup movePanel;
    /**
     * Maps each photo's local path to the same object held in photos, so changes made through the
     * map show up in the list; two photos sharing a path keep only the later one here.
     */
    private HashMap<String, NewAdvertPhoto> photoMap;
    private CircleIndicator circleIndicator;

    /**
     * Uruchamia klase aktywności
     * @param itemFragment fragment wywołujący aktywność
     * @param photos Lista wyfotografowanych lub wybranych zdjęć
     * @param position Pozycja zdjęcia wyświetlanego na starcie
     */
    public static void start(
            Fragment itemFragment,
            ArrayList<NewAdvertPhoto> photos,
            int position) {
        // The photos travel as parcelables, so this activity edits its own unparcelled copies and
        // the caller must read the result to see any change.
        Intent newAdIntent = new Intent(itemFragment.getActivity(), NewAdPhotosActivity.class);
        newAdIntent.putParcelableArrayListExtra("extras_key_advert_photos", photos);
        newAdIntent.putExtra("extras_key_starting_position", position);
        // Request code 8000 is how the calling fragment recognises this result in
        // onActivityResult.
        itemFragment.startActivityForResult(newAdIntent, 8000);
    }

    /**
     * Index of the page being shown; onSaveInstanceState stores it, and the page listener keeps it
     * in step with the pager.
     */
    private int currentPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ad_photos);
        pager = (ViewPager) findViewById(R.id.pager);
        circleIndicator = (CircleIndicator) findViewById(R.id.circleIndicator);
        pager.setPageMargin(30);

        removeButton = (Button) findViewById(R.id.remove);
        rotateButton = (Button) findViewById(R.id.rotate);
        moveLeftButton = (Button) findViewById(R.id.move_left);
        moveRightButton = (Button) findViewById(R.id.move_right);
        setAsMainButton = (Button) findViewById(R.id.set_as_main);
        movePanel = (ViewGroup) findViewById(R.id.movePanel);

        // Only three buttons get the listener, so moveLeftButton and moveRightButton do nothing
        // when clicked.
        removeButton.setOnClickListener(buttonClickListener);
        rotateButton.setOnClickListener(buttonClickListener);
        setAsMainButton.setOnClickListener(buttonClickListener);

        // A fresh start takes photos and the starting page from the launch intent; after
        // recreation both come from the saved state under different keys.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                photos = extras.getParcelableArrayList("extras_key_advert_photos");
                currentPosition = extras.getInt("extras_key_starting_position");
            }
            // If the intent had no extras, photos is still null here and is passed on unchanged.
            adapter = new PhotoPagerAdapter(getSupportFragmentManager(), photos);
            pager.setAdapter(adapter);
            // Posting defers the jump until the pager has laid out its pages with the new adapter,
            // so the starting page can be selected.
            pager.post(new Runnable() {
                @Override
                public void run() {
                    pager.setCurrentItem(currentPosition);
                }
            });
        } else {
            photos = savedInstanceState.getParcelableArrayList("key_advert_photos");
            adapter = new PhotoPagerAdapter(getSupportFragmentManager(), photos);
            pager.setAdapter(adapter);
            currentPosition = savedInstanceState.getInt("key_current_position");
        }
        // Must run after photos is set on both branches, since the receiver and removePhoto look
        // photos up only through this map.
        buildPhotoMap();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.new_ad_photos);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The listener goes to the indicator and not to the pager, so page changes reach it
        // through the indicator.
        circleIndicator.setOnPageChangeListener(pageChangeListener);
        circleIndicator.setViewPager(pager);
        // Sets the button states for the first page straight away, before any page-change event.
        updateControls();
    }

    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.set_as_main:
                    // Moving a photo to the front rebuilds the adapter, which drops the pager back
                    // to page 0, so the buttons are refreshed for that page.
                    setAsMain(pager.getCurrentItem());
                    updateControls();
                    break;
                case R.id.remove:
                    // No updateControls here: requestDelete disables the remove button itself, and
                    // removal or the dialog callbacks update the controls later.
                    requestDelete(pager.getCurrentItem());
                    break;
                case R.id.rotate:
                    rotatePhoto(pager.getCurrentItem());
                    break;
            }
        }
    };
    ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int pos) {
            super.onPageSelected(pos);
            currentPosition = pos;
            updateButtons(pos);
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Fades the move panel in while swiping away from the first page or when there are
            // fewer than two pages; at offset 0.5 the alpha is (int)(255 * 0.2 * 0.5) = 25 out of
            // 255, and it reaches 51 at a full page.
            if (position == 0 || adapter.getCount() < 2) {
                int alpha = (int) (255 * 0.2f * positionOffset);
                int color = Color.argb(alpha, 0xFF, 0xFF, 0xFF);
                movePanel.setBackgroundColor(color);
            }
        }
    };

    /**
     * Rebuilt from scratch so it holds exactly the current photos; removePhoto keeps it in step
     * afterwards by removing entries.
     */
    private void buildPhotoMap() {
        photoMap = new HashMap<>();
        for (NewAdvertPhoto photo : photos) {
            photoMap.put(photo.getLocalPath(), photo);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("key_advert_photos", photos);
        outState.putInt("key_current_position", currentPosition);
    }

    /**
     * The remove button is disabled first so the photo can't be requested twice. A photo already
     * on the server needs a confirmed dialog, which answers through onDeleteConfirmed or
     * onDeleteError. A photo not yet sent and not uploading is removed at once; one still
     * uploading is left in place.
     */
    private void requestDelete(int pageIndex) {
        removeButton.setEnabled(false);
        NewAdvertPhoto photo = photos.get(pageIndex);
        if (photo.isSent()) {
            DeletePhotoDialog.newInstance(photo)
                    .show(getSupportFragmentManager(), "delete_dialog");
        } else if (!photo.isUploading()) {
            removePhoto(photo.getLocalPath());
        }
    }

    public void updateControls() {
        int position = pager.getCurrentItem();
        updateButtons(position);
    }

    /**
     * A position outside the list leaves photo null and is handled like a photo that is not ready.
     */
    private void updateButtons(int position) {
        NewAdvertPhoto photo = null;
        if (position >= 0 && position < photos.size()) {
            photo = photos.get(position);
        }
        // A photo that is neither sent nor failed is still in progress, so all actions are
        // blocked; a failed upload still allows remove and rotate.
        if (photo == null || !photo.isSent() && !photo.isErrorOccurred()) {
            removeButton.setEnabled(false);
            rotateButton.setEnabled(false);
            setAsMainButton.setEnabled(false);
            // Page 0 always reads as the main photo, whether or not the photo is ready.
            if (position == 0) {
                setAsMainButton.setText(R.string.photos_main_photo);
            } else {
                setAsMainButton.setText(R.string.photos_set_as_main);
            }
        } else {
            removeButton.setEnabled(true);
            rotateButton.setEnabled(true);
            if (position == 0) {
                setAsMainButton.setEnabled(false);
                setAsMainButton.setText(R.string.photos_main_photo);
            } else {
                setAsMainButton.setEnabled(true);
                setAsMainButton.setText(R.string.photos_set_as_main);
                // 255 * 20 / 100 = 51 in integer arithmetic, the same 20% white the scroll fade
                // reaches at a full page offset.
                int color = Color.argb(255 * 20 / 100, 0xFF, 0xFF, 0xFF);
                movePanel.setBackgroundColor(color);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so uploads finishing while the screen is
        // hidden are not applied to these photos.
        unregisterReceiver(uploadReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("photo_uploaded_broadcast");
        registerAppReceiver(uploadReceiver, intentFilter);
    }

    BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            // Matches the uploaded photo to the local one by local path, since the parcelled photo
            // in the broadcast is a different object; photos not found in the map are ignored.
            if (action.equals("photo_uploaded_broadcast")) {
                NewAdvertPhoto uploadedPhoto = intent.getParcelableExtra("photo_uploaded");
                NewAdvertPhoto photo = photoMap.get(uploadedPhoto.getLocalPath());
                if (photo != null) {
                    // Copies the server identity onto the list entry, so the result returned to
                    // the caller carries it and deleting it later goes through the confirm dialog.
                    photo.setIsSent(true);
                    photo.setRiakId(uploadedPhoto.getRiakId());
                    photo.setServerSlot(uploadedPhoto.getServerSlot());
                    photo.setIsUploading(uploadedPhoto.isUploading());
                    updateControls();
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // The result has to be set before super finishes the activity, or the caller gets no
        // photos.
        setResultPhotos();
        super.onBackPressed();
    }

    private void setResultPhotos() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("extras_key_advert_photos", photos);
        setResult(RESULT_OK, intent);
    }

    private void rotatePhoto(int position) {
        NewAdvertPhoto photo = photos.get(position);
        // Steps the rotation to the next value, then updates the already created page fragment in
        // place without rebuilding the adapter.
        photo.setRotate(photo.getRotate().next());
        adapter.getPhotoFragment(position).updatePhoto(photo);
    }

    /**
     * Only reachable from pages other than 0, because updateButtons disables the button there. For
     * a list [A, B, C] and position 2 the list becomes [C, A, B].
     */
    private void setAsMain(int position) {
        NewAdvertPhoto photo = photos.remove(position);
        photos.add(0, photo);
        // A fresh adapter is needed because the pages have changed order; the pager shows page 0
        // afterwards.
        adapter = new PhotoPagerAdapter(getSupportFragmentManager(), photos);
        pager.setAdapter(adapter);
    }

    @Override
    public void onDeleteConfirmed(String photoLocalPath) {
        removePhoto(photoLocalPath);
    }

    /**
     * Looks the photo up through the map and then its index in the list; an unknown path gives
     * null, whose index is -1, so nothing changes.
     */
    private void removePhoto(String photoLocalPath) {
        NewAdvertPhoto photo = photoMap.get(photoLocalPath);
        final int index = photos.indexOf(photo);
        if (index >= 0) {
            photos.remove(index);
            photoMap.remove(photoLocalPath);
        } else {
            return;
        }
        // Removing the last photo sends the empty list back and closes the screen, as there is
        // nothing left to show.
        if (photos.isEmpty()) {
            adapter.notifyDataSetChanged();
            setResultPhotos();
            finish();
        } else {
            adapter = new PhotoPagerAdapter(getSupportFragmentManager(), photos);
            pager.setAdapter(adapter);
            // After removing page index the pager shows the one before it; removing page 0 leaves
            // the new first page showing. For example, removing index 2 of four photos shows index
            // 1.
            if (index > 0) {
                pager.post(new Runnable() {
                    @Override
                    public void run() {
                        pager.setCurrentItem(index - 1);
                    }
                });
            }
            updateControls();
        }
    }

    @Override
    public void onDeleteError(String riakId) {
        // The remove button was disabled in requestDelete and is enabled again so the user can
        // retry.
        ErrorDialog.newInstance().show(getSupportFragmentManager(), "delete_error_dialog");
        removeButton.setEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == android.R.id.home) {
            // The home arrow goes through onBackPressed so the photos result is set the same way
            // as for the back key.
            onBackPressed();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
