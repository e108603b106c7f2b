package app.gallery.metrics;

import android.graphics.BitmapFactory;

/**
 * A photo file's size in pixels, read from its header without decoding it; 0 when the file can't
 * be read as an image.
 */
public final class PhotoMetrics {

    private PhotoMetrics() {
    }

    public static int width(String path) {
        return bounds(path).outWidth;
    }

    public static int height(String path) {
        return bounds(path).outHeight;
    }

    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
