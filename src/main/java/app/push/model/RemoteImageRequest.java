/*
 * Describes one image bound for a view inside RemoteViews: loadBitmap fetches it from a URL
 * through Picasso or decodes an app resource, then optionally circles it and rounds its corners,
 * and setBitmapOnView puts the result on the view. The flags set through setRounded and setCircle
 * live in the options object, which PendingNotification also uses as its cache key.
 */
package app.push.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RemoteViews;

import app.push.plush.image.RoundedBitmapConverter;
import app.push.plush.image.RoundedCornerConverter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

import plush.log.PlushLog;

public class RemoteImageRequest {
    private Context context;
    private RemoteViews remoteViews;
    private int viewId;
    private ImageRequestParams options;

    private ImageLoadListener listener;

    public RemoteImageRequest(Context context, RemoteViews remoteViews, int viewId, String resId) {
        this.context = context;
        this.remoteViews = remoteViews;
        this.viewId = viewId;
        this.options = new ImageRequestParams(resId, 0, false, false);
    }

    public void setRounded(boolean rounded) {
        this.options.setAddPadding(rounded);
    }

    public void setCircle(boolean circle) {
        this.options.setShouldBeCircle(circle);
    }

    public void setListener(ImageLoadListener listener) {
        this.listener = listener;
    }

    public Bitmap loadBitmap() throws IOException {

        Bitmap bitmap;

        // load image with Picasso
        if (this.options.hasRequestUrl()) {
            RequestCreator p = this.loadWithPicasso(context, this.options.getRequestUrl());
            // Picasso's get() is synchronous and blocks until the image arrives, so this path must
            // run off the main thread.
            bitmap = p.get();
        } else {
            bitmap = BitmapFactory.decodeResource(this.context.getResources(), this.options.getRequestResId());
        }

        // Now, if we managed to load the bitmap. Lets start processing it.
        if (bitmap != null) {
            // Circling the bitmap
            if (this.options.getShouldBeCircle()) {
                // Circling runs before corner rounding, so with both flags set it is the circled
                // bitmap that gets rounded.
                RoundedBitmapConverter converter = new RoundedBitmapConverter();
                bitmap = converter.convert(bitmap);
            }

            // Add padding to the bitmap
            if (this.options.getAddPadding()) {
                RoundedCornerConverter converter = new RoundedCornerConverter(this.context, 5.0f);
                bitmap = converter.convert(bitmap);
            }
        }

        return bitmap;

    }

    public ImageRequestParams getOptions() {
        return this.options;
    }

    public void setBitmapOnView(Bitmap bitmap) {
        // All three must hold: a non-null bitmap, a RemoteViews and a non-zero view id; otherwise
        // the view is left unchanged and only a warning is logged.
        if (bitmap != null && remoteViews != null && this.viewId != 0) {
            this.remoteViews.setImageViewBitmap(this.viewId, bitmap);
            this.remoteViews.setViewVisibility(this.viewId, View.VISIBLE);
            // The listener is optional, since addImageRequest may pass null.
            if (this.listener != null) {
                this.listener.onImageSet();
            }
        } else {
            PlushLog.logWarning("ImageRequest", "Cannot set RemoteView image, bitmap is empty!");
        }
    }


    public static class ImageLoadListener {
        // The base implementation is not meant to be called.
        public void onImageSet() {
            throw null;
        }
    }

    public RequestCreator loadWithPicasso(Context context, String requestUrl) throws IllegalArgumentException {
        Picasso p = Picasso.get();
        return p.load(requestUrl);
    }
}
