package olx.com.delorean.utils.media;

import android.graphics.BitmapFactory;

/** The size of an image file, read without decoding its pixels; -1 when it can't be read. */
public class ImageDimensions {

    public static int getWidth(String path) {
        return bounds(path).outWidth;
    }

    public static int getHeight(String path) {
        return bounds(path).outHeight;
    }

    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
