/*
 * Base for posting-step photo pickers. It loads device images other than GIFs with a CursorLoader,
 * newest first. From them it builds a gallery list: a camera item, a PhotoAlbum dummy entry,
 * selected photos not found in the query, then the device photos. Taps toggle selection in
 * currentSelectedPhotos and currentPhotos, while abstract hooks let subclasses accept, refuse or
 * react to each change. openCamera marks a capture as pending. Once a reload or a cursor change
 * shows the new image first, handleCapturedPhoto selects it. Selection and capture state are
 * written to the saved-instance bundle and read back in onCreate.
 */
package olx.com.delorean.view.posting;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.Action;
import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.CameraItem;
import com.syletia.panamera.domain.seller.posting.entity.IGalleryItem;
import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import olx.com.delorean.activities.FolderViewActivity;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.utils.media.ImageFiles;
import olx.com.delorean.view.GridSpacingItemDecoration;
import olx.com.delorean.view.posting.adapter.GalleryAdapter;
import olx.com.delorean.view.posting.adapter.GalleryItemClickListener;

public abstract class GalleryBaseFragment extends PostingStepFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Replaced by removeAllFieldViews and set to null in onDestroy, so onLoadFinished returns
     * early when it is null.
     */
    protected GalleryAdapter adapter;
    protected RecyclerView grid;
    /**
     * Absolute path of the file handed to the camera. handleCapturedPhoto accepts the newest image
     * only when its path equals this one, or when this is null.
     */
    private String capturePath;
    /**
     * Set by openCamera. Cleared when the captured image is matched, or when any request returns
     * RESULT_CANCELED.
     */
    private boolean expectingNewPhoto = false;
    /**
     * Insertion-ordered set of selected photos. Duplicates are dropped by PostingDraftPhoto
     * equality.
     */
    protected LinkedHashSet<PostingDraftPhoto> currentSelectedPhotos = new LinkedHashSet<>();
    /**
     * Ordered copy of the selection. indexOfPhoto and removeFromCurrent match its entries by image
     * id, not by equality.
     */
    protected ArrayList<PostingDraftPhoto> currentPhotos = new ArrayList<>();
    protected List<IGalleryItem> galleryItems = new ArrayList<>();
    /**
     * notifyPhotoChanged resets this to the size of the selection set.
     */
    protected int photoCount = 0;
    /**
     * Taken from getMaxImages. A value of 1 or less keeps single-selection mode.
     */
    protected int selectionLimit = 1;
    /**
     * Cleared in onCreate when selectionLimit is above 1.
     */
    protected boolean singleSelection = true;
    /**
     * Keeps dataObserver from being registered twice on the same cursor.
     */
    private boolean observerRegistered = false;
    protected TrackingService trackingService;
    protected TrackingContextRepository trackingContextRepository;
    /**
     * Adapter item count at the moment openCamera runs. Here it is only saved and restored.
     */
    private int photosBeforeCapture;

    private boolean isEmptyString(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * Rebuilds galleryItems with the camera item first. If the cursor has rows, the album entry
     * and the merged photos follow. For example, 2 rows plus 1 selected photo missing from them
     * give [camera, album, selected, row1, row2]. A null or empty cursor leaves only the camera
     * item.
     */
    private void loadGalleryItems() {
        galleryItems.clear();
        galleryItems.add(new CameraItem());
        Cursor photoAlbum = adapter.getCursor();
        if (photoAlbum != null && photoAlbum.moveToFirst()) {
            List<IGalleryItem> galleryPhotos = new ArrayList<>();
            do {
                galleryPhotos.add(createPhotoFromCursor(photoAlbum));
            } while (photoAlbum.moveToNext());

            galleryItems.add(PhotoAlbum.getDummyInstance());
            galleryItems.addAll(mergeWithSelected(galleryPhotos));
        }
    }

    private void registerObserver() {
        // Registers only when nothing is registered yet and a cursor exists. onLoadFinished
        // unregisters first, so the new cursor gets the observer.
        if (!observerRegistered && adapter.getCursor() != null) {
            adapter.getCursor().registerDataSetObserver(dataObserver);
            observerRegistered = true;
        }
    }

    private void unregisterObserver() {
        if (adapter != null && adapter.getCursor() != null && observerRegistered) {
            adapter.getCursor().unregisterDataSetObserver(dataObserver);
            observerRegistered = false;
        }
    }

    private boolean isSupportedMimeType(PostingDraftPhoto photo) {
        String mimeType = photo.getMimeType();
        // A null or empty MIME type passes. Otherwise only png, jpeg and webp do, so "image/heic"
        // gives false.
        return isEmptyString(mimeType) || Arrays.asList("image/png", "image/jpeg", "image/webp").contains(mimeType);
    }

    /**
     * Returns a 1-based position by image id, or 0 when nothing matches. For example, a match at
     * list index 2 gives 3.
     */
    private int indexOfPhoto(PostingDraftPhoto photo) {
        for (int i = 0; i < currentPhotos.size(); ++i) {
            if (currentPhotos.get(i).getImageId().longValue() == photo.getImageId().longValue()) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Removes only the first entry whose image id matches.
     */
    private void removeFromCurrent(PostingDraftPhoto photo) {
        Iterator<PostingDraftPhoto> iterator = currentPhotos.listIterator();
        while (iterator.hasNext()) {
            PostingDraftPhoto next = iterator.next();
            if (next.getImageId().longValue() == photo.getImageId().longValue()) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Selected photos not found among the device photos (checked with equals) are placed ahead of
     * them. Any with a nonzero backend id get that id as their path, so backend id 57 gives path
     * "57".
     */
    private Collection<? extends IGalleryItem> mergeWithSelected(List<IGalleryItem> galleryPhotos) {
        List<IGalleryItem> merged = new ArrayList<>();
        if (currentSelectedPhotos != null && !currentSelectedPhotos.isEmpty()) {
            for (PostingDraftPhoto selectedPhoto : currentSelectedPhotos) {
                if (!galleryPhotos.contains(selectedPhoto)) {
                    Long backendId = selectedPhoto.getPhotoBackendId();
                    if (backendId != null && backendId != 0) {
                        selectedPhoto.setPath(backendId + "");
                    }
                    merged.add(selectedPhoto);
                }
            }
        }
        merged.addAll(galleryPhotos);
        return merged;
    }

    /**
     * Detaches the observer from the old adapter's cursor, then installs a new adapter that starts
     * with an empty item list. It then starts loader 0, whose result fills the grid through
     * onLoadFinished.
     */
    protected void removeAllFieldViews() {
        List<IGalleryItem> fakeData = new ArrayList<>();
        unregisterObserver();
        adapter = new GalleryAdapter(requireContext(), fakeData, currentPhotos, new GalleryItemClickListener() {
            @Override
            public void onCameraIconClick() {
                onCameraRequested();
            }

            @Override
            public void onFolderItemClick() {
                trackingService.postingFolderSelect();
                // Opens the folder screen with the current selection; its result comes back under
                // request code 11050.
                FolderViewActivity.Companion.startForResult(GalleryBaseFragment.this, currentSelectedPhotos);
            }

            @Override
            public void onPhotoItemClick(PostingDraftPhoto photo, int position) {
                // Refreshes the tapped position only when the toggle changed something.
                if (togglePhotoSelection(photo)) {
                    notifyPhotoChanged(position);
                }
            }
        }, true);
        grid.setAdapter(adapter);
        // initLoader reuses loader 0 if one already exists, rather than starting a new query.
        getLoaderManager().initLoader(0, null, GalleryBaseFragment.this);
    }

    static final String[] PROJECTION = {
        MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.ORIENTATION
    };

    protected boolean showFieldContainer() {
        return expectingNewPhoto;
    }

    /**
     * Calls onRefreshRequired only while the fragment is attached. togglePhotoSelection uses this
     * when the limit is reached.
     */
    protected void notifyIfAdded() {
        if (isAdded()) {
            onRefreshRequired();
        }
    }

    /**
     * The cursor is sorted by DATE_TAKEN descending, so the first row is the newest image. It
     * counts as the capture when its path equals capturePath. The flag is cleared right away so
     * later changes do not select the same image again. Unlike createPhotoFromCursor, the photo
     * built here carries Action.ADD and Status.PENDING.
     */
    protected void handleCapturedPhoto() {
        if (expectingNewPhoto) {
            Cursor cursor = adapter.getCursor();
            if (cursor != null && cursor.moveToFirst()) {
                PostingDraftPhoto photo = createPhotoFromCursor(cursor);
                if (capturePath == null || photo.getPath().equals(capturePath)) {
                    expectingNewPhoto = false;
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    Long imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    String imageMimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                    PostingDraftPhoto newPhoto = new PostingDraftPhoto.Builder().imageId(imageId)
                        .path(imagePath)
                        .smallPhotoUrl("")
                        .fullPhotoUrl("")
                        .photoBackendId(0L)
                        .action(Action.ADD)
                        .status(Status.PENDING)
                        .mimeType(imageMimeType)
                        .build();
                    if (togglePhotoSelection(newPhoto)) {
                        // The cursor rows sit at the end of galleryItems, so size - count +
                        // position gives the row's slot. For example, 12 items, 10 rows and
                        // position 0 give 2: the first row, after the camera and album entries.
                        notifyPhotoChanged(galleryItems.size() - cursor.getCount() + cursor.getPosition());
                    }
                }
            }
        }
    }

    /**
     * Runs when the registered cursor's data changes, so a capture can be matched without waiting
     * for a reload.
     */
    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            GalleryBaseFragment.this.handleCapturedPhoto();
            super.onChanged();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel under any request code ends the wait for a captured photo.
        if (resultCode == Activity.RESULT_CANCELED) {
            expectingNewPhoto = false;
        } else if (resultCode == Activity.RESULT_OK) {
            // Under request code 11050 the result carries a LinkedHashSet in "selectedPhotos", and
            // it replaces the whole selection.
            if (requestCode == 11050) {
                @SuppressWarnings("unchecked") LinkedHashSet<PostingDraftPhoto> selected =
                    (LinkedHashSet<PostingDraftPhoto>) data.getSerializableExtra("selectedPhotos");
                replaceSelection(selected);
            } else if (requestCode == 9999) {
                // Under request code 9999, a media-scan broadcast for the captured file is sent
                // before the reload.
                if (capturePath != null) {
                    File f = new File(capturePath);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(f);
                    mediaScanIntent.setData(contentUri);
                    getActivity().sendBroadcast(mediaScanIntent);
                }
                // Loader 0 is restarted 500 ms later. The getActivity check skips the restart if
                // the fragment has been detached by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getLoaderManager().restartLoader(0, null, GalleryBaseFragment.this);
                        }
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A max of 1 or less keeps single selection; 8, for example, allows up to 8 photos.
        selectionLimit = FieldValidator.getInstance().getMaxImages();
        if (selectionLimit > 1) {
            singleSelection = false;
        }
        FieldValidator.getInstance().getMaxRatio();
        FieldValidator.getInstance().getMinImageWidth();
        FieldValidator.getInstance().getMinImageHeight();
        // Reads the keys written in onSaveInstanceState. The restored collections replace the
        // field initializers.
        if (savedInstanceState != null) {
            //noinspection unchecked,unchecked
            currentSelectedPhotos = (LinkedHashSet<PostingDraftPhoto>)
                savedInstanceState.getSerializable("currentSelectedPhotos");
            currentPhotos = (ArrayList<PostingDraftPhoto>)
                savedInstanceState.getSerializable("listCurrentPhotos");
            photoCount = savedInstanceState.getInt("numberOfPhoto");
            expectingNewPhoto = savedInstanceState.getBoolean("isExpectingNewPhoto", false);
            capturePath = savedInstanceState.getString("lastRequestFileToSavePath");
            photosBeforeCapture = savedInstanceState.getInt("numberOfPhotosBeforeCapture");
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // The selection "mime_type!=?", with the GIF MIME type as its argument, leaves GIFs out.
        // The null projection returns every column, including the MIME_TYPE that
        // createPhotoFromCursor reads.
        final String[] mimeTypes = { MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif") };
        return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
            "mime_type!=?", mimeTypes, MediaStore.Images.Media.DATE_TAKEN + " DESC");
    }

    @Override
    public void onDestroy() {
        if (grid != null) {
            // Detaches the adapter from the grid before dropping the fragment's reference to it.
            grid.setAdapter(null);
        }
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Unregisters the observer before the cursor is dropped from the adapter.
        unregisterObserver();
        adapter.setCursor((Cursor) null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Changes made while paused are not observed. onResume refreshes the grid and registers
        // the observer again.
        unregisterObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null && adapter.getCursor() != null) {
            adapter.notifyDataSetChanged();
            if (!observerRegistered) {
                adapter.getCursor().registerDataSetObserver(dataObserver);
                observerRegistered = true;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putSerializable("currentSelectedPhotos", currentSelectedPhotos);
        outState.putSerializable("listCurrentPhotos", currentPhotos);
        outState.putInt("numberOfPhoto", photoCount);
        outState.putBoolean("isExpectingNewPhoto", expectingNewPhoto);
        outState.putString("lastRequestFileToSavePath", capturePath);
        outState.putInt("numberOfPhotosBeforeCapture", photosBeforeCapture);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int spanCount = 3;
        int spacing = getResources().getDimensionPixelSize(R.dimen.module_base);
        // Three columns, with module_base spacing between cells.
        grid.addItemDecoration(new GridSpacingItemDecoration(spacing, spanCount));
        grid.setLayoutManager(new GridLayoutManager(getNavigationActivity(), spanCount));
    }

    /**
     * A null position refreshes the whole grid. photoCount is updated even when there is no
     * adapter.
     */
    protected void notifyPhotoChanged(Integer position) {
        photoCount = currentSelectedPhotos.size();
        if (adapter != null) {
            if (position != null) {
                adapter.notifyItemChanged(position);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds an unselected draft photo from the current row. fullPhotoUrl comes from a
     * "fullPhotoUrl" column when the cursor has one, and is "" otherwise.
     */
    protected PostingDraftPhoto createPhotoFromCursor(Cursor cursor) {
        Long imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        String imageMimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
        int columnIndex = cursor.getColumnIndex("fullPhotoUrl");
        String imageFullPath;
        if (columnIndex != -1) {
            imageFullPath = cursor.getString(columnIndex);
        } else {
            imageFullPath = "";
        }
        return new PostingDraftPhoto.Builder().imageId(imageId)
            .path(imagePath)
            .smallPhotoUrl("")
            .fullPhotoUrl(imageFullPath)
            .photoBackendId(0L)
            .mimeType(imageMimeType)
            .build();
    }

    /**
     * The field key passed to subclass hooks; here it is always "all".
     */
    protected String hideFieldContainer() {
        return "all";
    }

    protected abstract boolean canAcceptPhoto(String fieldId, PostingDraftPhoto item);

    /**
     * Does nothing when the photo is not selected.
     */
    protected void deselectPhoto(PostingDraftPhoto item, int index) {
        if (currentSelectedPhotos.contains(item)) {
            currentSelectedPhotos.remove(item);
            removeFromCurrent(item);
            notifyPhotoChanged(index);
        }
    }

    protected abstract void onCameraRequested();

    protected abstract void onSelectionChanged();

    protected abstract void onSelectionUpdated();

    protected abstract void onRefreshRequired();

    protected abstract void onSelectionLimitReached();

    protected abstract boolean isDeselectable(String fieldId, PostingDraftPhoto item);

    /**
     * The observer is off while the cursor is swapped. The items are then rebuilt and checked for
     * a pending capture, and the new cursor is observed last.
     */
    @Override public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // The adapter is cleared in onDestroy.
        if (adapter == null) {
            return;
        }
        unregisterObserver();
        adapter.setCursor(cursor);
        loadGalleryItems();
        adapter.updateGalleryItems(galleryItems);
        handleCapturedPhoto();
        registerObserver();
    }

    /**
     * Adds to both collections without notifying the adapter, so callers must refresh it
     * themselves.
     */
    public void addSelectedPhoto(PostingDraftPhoto photo) {
        currentSelectedPhotos.add(photo);
        currentPhotos.add(photo);
    }

    public void removeSelectedPhoto(PostingDraftPhoto photo) {
        currentSelectedPhotos.remove(photo);
        removeFromCurrent(photo);
    }

    public void selectPhoto(PostingDraftPhoto photo, int index) {
        // The set-membership check keeps the list from getting a duplicate.
        if (!currentSelectedPhotos.contains(photo)) {
            currentSelectedPhotos.add(photo);
            currentPhotos.add(photo);
            notifyPhotoChanged(index);
        }
    }

    /**
     * The identity check skips clearing when currentPhotos itself is passed in, which would
     * otherwise empty the source before copying.
     */
    public void setSelectedPhotos(List<PostingDraftPhoto> selected) {
        currentSelectedPhotos.clear();
        currentSelectedPhotos.addAll(selected);
        if (currentPhotos != selected) {
            currentPhotos.clear();
            currentPhotos.addAll(selected);
        }
        notifyPhotoChanged(null);
    }

    /**
     * In single selection the photo always goes through addSelectedPhotoWithKey and true is
     * returned. In multi selection a selected photo is removed if isDeselectable allows it. An
     * unselected photo is refused when the limit is reached, when its MIME type is not supported,
     * or when the subclass rejects it. For example, with a limit of 3 and 3 selected, a new tap
     * calls notifyIfAdded and returns false.
     */
    protected boolean togglePhotoSelection(PostingDraftPhoto item) {
        if (singleSelection) {
            String hideKey = hideFieldContainer();
            addSelectedPhotoWithKey(hideKey, item);
            adapter.notifyDataSetChanged();
        } else if (currentSelectedPhotos.contains(item)) {
            if (isDeselectable(hideFieldContainer(), item)) {
                deselectPhoto(item, indexOfPhoto(item));
                adapter.notifyDataSetChanged();
                onSelectionUpdated();
            } else {
                return false;
            }
        } else if (currentSelectedPhotos.size() >= selectionLimit) {
            notifyIfAdded();
            return false;
        } else {
            if (!isSupportedMimeType(item)) {
                onSelectionLimitReached();
                return false;
            }
            if (canAcceptPhoto(hideFieldContainer(), item)
                && addSelectedPhotoWithKey(hideFieldContainer(), item)) {
                selectPhoto(item, indexOfPhoto(item));
                onSelectionUpdated();
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces both collections with the folder screen's result, keeping its order.
     */
    private void replaceSelection(LinkedHashSet<PostingDraftPhoto> photoDraftFiles) {
        currentSelectedPhotos.clear();
        currentSelectedPhotos.addAll(photoDraftFiles);
        currentPhotos.clear();
        currentPhotos.addAll(currentSelectedPhotos);
        onSelectionChanged();
        adapter.notifyDataSetChanged();
    }

    protected abstract boolean addSelectedPhotoWithKey(String fieldKey, PostingDraftPhoto photoDraftFile);

    /**
     * Marks a capture as pending, creates the target image file and builds a Uri for it. It
     * records the file path for handleCapturedPhoto, then starts a chooser for the capture intent
     * under request code 9999.
     */
    public void openCamera() {
        trackingContextRepository.setPictureOrigin("camera");
        expectingNewPhoto = true;
        File pictureFile = ImageFiles.newPicturesImageFile();
        Uri photoURI;
        if (TextUtils.isEmpty("com.norravia.pk.provider")) {
            photoURI = Uri.fromFile(pictureFile);
        } else {
            photoURI = FileProvider.getUriForFile(getContext(), "com.norravia.pk.provider", pictureFile);
        }
        capturePath = pictureFile.getAbsolutePath();
        photosBeforeCapture = adapter != null ? adapter.getItemCount() : 0;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        Intent createPicture = Intent.createChooser(takePictureIntent, "Capture new Photo");
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(createPicture, 9999);
    }

}
