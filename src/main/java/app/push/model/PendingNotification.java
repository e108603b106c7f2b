/*
 * Holds a notification with its id and tag plus the remote images to draw into its RemoteViews.
 * Callers register images with addImageRequest and then call loadImages, which loads each distinct
 * image once into a bitmap map and afterwards writes the bitmaps onto every request's view. The
 * map lives as long as the object, so a repeated loadImages call reuses earlier bitmaps. Equality
 * rests on id, tag and the Notification.
 */
package app.push.model;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.plush.error.ErrorReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import plush.log.PlushLog;

public class PendingNotification {
    private Context context;
    private int id;
    private String tag;
    private Notification notification;
    private List<RemoteImageRequest> requests = new ArrayList<>();
    /**
     * Keyed by request options, so requests with equal options share one load; only non-null
     * bitmaps are stored, so a missing image is tried again on a later call.
     */
    private Map<ImageRequestParams, Bitmap> bitmapCache = new HashMap<>();

    public PendingNotification(Context context, int id, String tag, Notification notification) {
        this.context = context;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }

    public String getTag() {
        return tag;
    }

    public int getId() {
        return id;
    }

    public void loadImages() {

        // Load images into cache.
        for (RemoteImageRequest request : this.requests) {
            try {
                ImageRequestParams options = request.getOptions();
                if (!this.bitmapCache.containsKey(options)) {
                    PlushLog.logDebug("ImageRequest", "loading '" + options.getRequestKey() + "'");
                    Bitmap bitmap = request.loadBitmap();
                    if (bitmap != null) {
                        this.bitmapCache.put(options, bitmap);
                    }
                } else {
                    PlushLog.logDebug("ImageRequest", "skipping '" + options.getRequestKey() + "'");
                }
            } catch (Exception e) {
                // An exception from one request is reported and swallowed, so the loop goes on;
                // that request just gets no bitmap in the second loop.
                ErrorReporter.getInstance().report(PlushLog.stackTraceToString(e), "PendingNotification::loadImageRequests", "LOADING_IMAGE_ERROR");
            }
        }

        // Now set the images on the requests.
        for (RemoteImageRequest request : requests) {
            // Runs after all loading so a request that skipped its own load still receives the
            // bitmap loaded for equal options; requests with nothing cached keep their view as is.
            ImageRequestParams options = request.getOptions();
            if (this.bitmapCache.containsKey(options)) {
                request.setBitmapOnView(this.bitmapCache.get(options));
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PendingNotification.class != obj.getClass()) {
            return false;
        }
        PendingNotification that = (PendingNotification) obj;

        if (this.id != that.id) {
            return false;
        }
        if (!TextUtils.equals(this.tag, that.tag)) {
            return false;
        }
        return notification != null ? notification.equals(that.notification) : that.notification == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        // Tag is left out of the hash; this stays consistent with equals because equal objects
        // already share id and notification.
        result = 31 * result + (notification != null ? notification.hashCode() : 0);
        return result;
    }


    public RemoteImageRequest addImageRequest(RemoteViews rv, int viewId, String resId) {
        return this.addImageRequest(rv, viewId, resId, null);
    }


    public RemoteImageRequest addImageRequest(RemoteViews rv, int viewId, String resId, RemoteImageRequest.ImageLoadListener listener) {
        RemoteImageRequest request = createImageRequest(context, rv, viewId, resId);
        requests.add(request);
        request.setListener(listener);
        return request;
    }

    public RemoteImageRequest createImageRequest(Context context, RemoteViews remoteViews, int viewId, String resId) {
        return new RemoteImageRequest(context, remoteViews, viewId, resId);
    }

}
