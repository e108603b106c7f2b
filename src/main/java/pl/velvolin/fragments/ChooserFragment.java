/*
 * Shows the photos a subclass supplies in a grid and keeps the user's picks in selected, up to
 * maxCount. A tap toggles the photo and redraws the grid, with picked photos drawn half
 * transparent. If the host activity implements PhotoChooseListener, it is asked before each pick
 * or unpick and can veto it by returning false. Photos are matched by image id, not by object.
 */
package pl.velvolin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.GalleryPhoto;
import pl.velvolin.interfaces.PhotoChooseListener;

/**
 * Lets the user pick photos, up to a number, from those a subclass lists; the screen is told of
 * each pick and may refuse it.
 */
public abstract class ChooserFragment extends Fragment {

    protected GridView grid;
    /**
     * The adapter reads this field on every call. onCreateView replaces it with loadPhotos(), so
     * the empty list only covers the time before that.
     */
    protected List<GalleryPhoto> photos = new ArrayList<>();
    protected ArrayList<GalleryPhoto> selected = new ArrayList<>();
    /**
     * When selected reaches this size, new picks are ignored; a subclass may change the limit.
     */
    protected int maxCount = 1;

    /** The photos to choose from. */
    protected abstract List<GalleryPhoto> loadPhotos();

    /** The view of a photo in the grid. */
    protected abstract View photoView(GalleryPhoto photo, View convertView, ViewGroup parent);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_photo_chooser, container, false);
        grid = root.findViewById(R.id.grid);
        TextView empty = root.findViewById(R.id.empty_view);
        // The empty view shows while the adapter reports no photos.
        grid.setEmptyView(empty);
        photos = loadPhotos();
        grid.setAdapter(new android.widget.BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The item id is the image id, the same key isSelected compares.
                return photos.get(position).getImageId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = photoView(photos.get(position), convertView, parent);
                // The alpha is set on every call because convertView may still carry the alpha of
                // a photo that was picked before.
                view.setAlpha(isSelected(photos.get(position)) ? 0.5f : 1f);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After a toggle, the whole grid is redrawn so each cell's alpha matches the new
                // selection.
                toggle(photos.get(position));
                ((android.widget.BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            }
        });
        return root;
    }

    /**
     * Compares by image id, so a different object for the same image counts as selected.
     */
    private boolean isSelected(GalleryPhoto photo) {
        for (GalleryPhoto chosen : selected) {
            if (chosen.getImageId() == photo.getImageId()) {
                return true;
            }
        }
        return false;
    }

    private void toggle(GalleryPhoto photo) {
        // The activity is checked on each tap. A null activity, or one without the interface,
        // means no veto.
        PhotoChooseListener listener = getActivity() instanceof PhotoChooseListener ? (PhotoChooseListener) getActivity() : null;
        String id = String.valueOf(photo.getImageId());
        if (isSelected(photo)) {
            // Unpicking needs the listener's consent when there is one. The loop runs backwards so
            // removals do not skip entries, and it removes every entry with this image id.
            if (listener == null || listener.onPhotoDeselected(id, photo)) {
                for (int i = selected.size() - 1; i >= 0; i--) {
                    if (selected.get(i).getImageId() == photo.getImageId()) {
                        selected.remove(i);
                    }
                }
            }
        } else if (selected.size() < maxCount && (listener == null || listener.onPhotoSelected(id, photo))) {
            selected.add(photo);
        }
    }

    /** Shows a photo's thumbnail. */
    protected static ImageView thumbnail(View convertView, ViewGroup parent) {
        // Reuses convertView only when it is an ImageView. Each cell fills the column width, takes
        // the photo_chooser_cell height, and crops the image to fill.
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new android.widget.AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getResources().getDimensionPixelSize(R.dimen.photo_chooser_cell)));
        return image;
    }
}
