/*
 * Sets up the shared ImageLoader once and builds two option sets for the account screens' images.
 * init() must run before either getter is used, since both return null until then. Repeated calls
 * keep the first loader and the first option sets.
 */
package pl.velvolin.helpers;

import android.content.Context;
import android.graphics.Bitmap;

import com.norravia.pk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * How the account screens load ad photos.
 */
public class AccountHelper {

    private static DisplayImageOptions displayOptions;
    private static DisplayImageOptions imageOptions;

    /**
     * Synchronized so that concurrent first calls don't both initialise the loader or build the
     * options.
     */
    public static synchronized void init(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        if (displayOptions == null) {
            // RGB_565 stores two bytes per pixel instead of four and has no alpha, halving
            // thumbnail memory.
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.no_photo_list)
                    .showImageOnFail(R.drawable.no_photo_list)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            // Without placeholders: an empty uri or a failed load shows nothing in the view.
            imageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
        }
    }

    /** Ad thumbnails: a placeholder where there is no photo. */
    public static DisplayImageOptions getDisplayOptions() {
        return displayOptions;
    }

    /** Photos sent in a conversation. */
    public static DisplayImageOptions getImageOptions() {
        return imageOptions;
    }
}
