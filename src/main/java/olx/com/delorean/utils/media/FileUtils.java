package olx.com.delorean.utils.media;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import olx.com.delorean.application.DeloreanApplication;

/** Files for photos taken with the camera. */
public class FileUtils {

    /** A new file, named after the time, in the app's pictures folder. */
    public static File getNewPhotoFileOnExternalStorage() {
        File folder = DeloreanApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = DeloreanApplication.getAppContext().getFilesDir();
        }
        folder.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(folder, "IMG_" + name + ".jpg");
    }
}
