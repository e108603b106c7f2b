/*
 * Builds File paths for images: one fixed profile picture file in app-private storage, and unused
 * timestamped .jpg names in the external storage DCIM folder or the public Pictures folder. Both
 * external methods ask buildImageFileName for a name, raising a counter until the path does not
 * exist yet. They only choose a path; none of them creates the image file.
 */
package olx.com.delorean.utils.media;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageFiles {

    private static final String EXT_STORAGE_RELATIVE_PATH = "/DCIM/";
    private static final String IMAGE_EXT = ".jpg";
    private static final String PICTURE_PREFIX = "image";

    public static File getProfilePictureFile(Context context) {
        // The directory is created if it is missing, and the mkdirs result is not checked. Every
        // call returns the same profile.jpg path.
        File path = new File(context.getFilesDir(), "/profile/picture");
        if (!path.exists()) {
            path.mkdirs();
        }
        return new File(path, "profile" + IMAGE_EXT);
    }

    public static File newExternalImageFile() {
        File parent = Environment.getExternalStorageDirectory();
        File candidate = null;
        int count = 0;
        // Count 0 gives image_<timestamp>.jpg; if that exists, count 1 gives
        // image_<timestamp>_1.jpg, and so on. The timestamp is read again on each pass.
        do {
            String title = buildImageFileName(PICTURE_PREFIX, count);
            String fileName = title + IMAGE_EXT;
            // Joins the storage root and "/DCIM/" as a string, so the file sits in a DCIM folder
            // directly under the root.
            candidate = new File(parent + EXT_STORAGE_RELATIVE_PATH, fileName);
            count++;
        } while (candidate == null || candidate.exists());
        return candidate;
    }

    public static File newPicturesImageFile() {
        File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File candidate = null;
        int count = 0;
        do {
            String title = buildImageFileName(PICTURE_PREFIX, count);
            String fileName = title + IMAGE_EXT;
            candidate = new File(base, fileName);
            count++;
        } while (candidate == null || candidate.exists());
        return candidate;
    }

    public static String buildImageFileName(String prefix, int count) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append("_");
        builder.append(timestamp());
        // Count 0 adds no suffix, so the first candidate has no trailing number.
        if (count > 0) {
            builder.append("_");
            builder.append(String.valueOf(count));
        }
        return builder.toString();
    }

    public static String timestamp() {
        Date date = new Date();
        // The timestamp has one-second resolution in local time. Names made within the same second
        // are the same and depend on the counter to differ.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        return formatter.format(date);
    }
}
