package pl.velvolin.activities.maps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import pl.velvolin.helpers.MessageHelper;

import com.norravia.pk.R;

/**
 * Opens places in the device's map app.
 */
public class MapLauncher {

    /** The map, for the user to look for a place to share; the fragment gets request code 1 back. */
    public static void launch(Fragment fragment, String label) {
        try {
            fragment.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + (label == null ? "" : Uri.encode(label)))), 1);
        } catch (ActivityNotFoundException e) {
            MessageHelper.showMessage(fragment.getActivity(), R.string.map_app_not_found);
        }
    }

    /** The map at this place, marked with the label. */
    public static void launch(Activity activity, String label, double latitude, double longitude) {
        String position = String.format(Locale.US, "%f,%f", latitude, longitude);
        Uri uri = Uri.parse("geo:" + position + "?q=" + position + (label == null ? "" : "(" + Uri.encode(label) + ")"));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            MessageHelper.showMessage(activity, R.string.map_app_not_found);
        }
    }
}
