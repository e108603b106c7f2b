/*
 * Supplies ChooserFragment with its photo source and cell view. loadPhotos queries the media store
 * for image ids and file paths, newest added first, and photoView loads each file into a thumbnail
 * through ImageLoader. onCreate seeds the inherited selected list with the photos passed in and
 * sets maxCount from them.
 */
package pl.velvolin.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.GalleryPhoto;

/**
 * Picks photos from the device's gallery, newest first; those already chosen come marked.
 */
public class GalleryChooserFragment extends ChooserFragment {

    public static GalleryChooserFragment newInstance(ArrayList<GalleryPhoto> currentPhotos, int maxCount) {
        GalleryChooserFragment fragment = new GalleryChooserFragment();
        Bundle args = new Bundle();
        // A null list becomes an empty one, so selected.size() in onCreate has a list to count.
        args.putParcelableArrayList("current", currentPhotos == null ? new ArrayList<GalleryPhoto>() : currentPhotos);
        args.putInt("max", maxCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selected = requireArguments().getParcelableArrayList("current");
        // The limit counts the photos already chosen plus the ones still allowed. Example: 2
        // current photos and a max argument of 3 give a maxCount of 5.
        maxCount = selected.size() + requireArguments().getInt("max");
    }

    @Override
    protected List<GalleryPhoto> loadPhotos() {
        List<GalleryPhoto> result = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. The query may return null, which the loop
        // condition checks.
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the columns array: 0 is _ID and 1 is DATA, the file path.
                result.add(new GalleryPhoto(cursor.getLong(0), cursor.getString(1)));
            }
        } catch (SecurityException ignored) {
            // Without the storage permission the gallery shows empty.
        }
        return result;
    }

    @Override
    protected View photoView(GalleryPhoto photo, View convertView, ViewGroup parent) {
        ImageView image = thumbnail(convertView, parent);
        // If ImageLoader is not initialised, the thumbnail is returned without a picture.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage("file://" + photo.getPath(), image);
        }
        return image;
    }
}
