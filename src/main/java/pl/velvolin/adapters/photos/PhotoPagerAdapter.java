/*
 * Serves one page per photo of a new ad and keeps each position's live page in an array sized to
 * the photo count at construction. getItem makes a PhotoFragment that holds its photo in its
 * arguments. instantiateItem stores that fragment and destroyItem clears it, so getPhotoFragment
 * returns null for a page that is not alive. A caller can push a changed photo to a live page
 * through updatePhoto.
 */
package pl.velvolin.adapters.photos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import pl.velvolin.data.NewAdvertPhoto;

/**
 * The pages of the new ad's photos, each a PhotoFragment.
 */
public class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<NewAdvertPhoto> photos;
    private final PhotoFragment[] fragments;

    public PhotoPagerAdapter(FragmentManager fragmentManager, ArrayList<NewAdvertPhoto> photos) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.photos = photos;
        this.fragments = new PhotoFragment[photos.size()];
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoFragment.newInstance(photos.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoFragment fragment = (PhotoFragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clears the slot only while it still holds the fragment being destroyed, so a different
        // fragment stored for that position is kept.
        if (fragments[position] == object) {
            fragments[position] = null;
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    /** The page of this position while it exists. */
    public PhotoFragment getPhotoFragment(int position) {
        // There is no bounds check, so the position must be below the photo count given at
        // construction.
        return fragments[position];
    }

    /** One photo, turned as its rotation says. */
    public static class PhotoFragment extends Fragment {

        private ImageView imageView;

        static PhotoFragment newInstance(NewAdvertPhoto photo) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putParcelable("photo", photo);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Reads the photo from the arguments, where updatePhoto leaves the latest one, so a
            // recreated view shows it.
            updatePhoto(requireArguments().<NewAdvertPhoto>getParcelable("photo"));
            return imageView;
        }

        public void updatePhoto(NewAdvertPhoto photo) {
            // Saved first, so a page whose view isn't created yet still shows this photo once the
            // view is created.
            requireArguments().putParcelable("photo", photo);
            if (imageView == null) {
                return;
            }
            // No local path, or a file that can't be decoded, gives null, and setImageBitmap then
            // shows no image.
            Bitmap bitmap = photo.getLocalPath() == null ? null : BitmapFactory.decodeFile(photo.getLocalPath());
            if (bitmap != null && photo.getRotate().getValue() != 0) {
                Matrix matrix = new Matrix();
                // Turns the bitmap by that many degrees; for example, a 400 by 300 photo rotated
                // by 90 becomes 300 by 400.
                matrix.postRotate(photo.getRotate().getValue());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            imageView.setImageBitmap(bitmap);
        }
    }
}
