/*
 * Base view holder for notification list rows. It keeps the bound Notification and turns a tap
 * into navigation plus an "opened" status report. handleClick resolves the deep link and lets the
 * store from getNotificationStore try it first, falling back to openDeepLink. It then updates the
 * status and notifies the hub. Images load from the notification's main image URL, with the
 * configured default drawable for its label as the fallback. Config, image loader and store are
 * looked up from their shared instances on every call rather than kept in fields.
 */
package com.solrarel.notificationhub.views.holder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.notificationhub.ImageLoader;
import com.solrarel.notificationhub.NotificationConfig;
import com.solrarel.notificationhub.NotificationHub;
import com.solrarel.notificationhub.logging.Logger;
import com.solrarel.notificationhub.model.Notification;
import com.solrarel.notificationhub.network.ResponseCallback;
import com.solrarel.notificationhub.network.task.BaseRequest;
import com.solrarel.notificationhub.response.NoContentResponse;
import com.solrarel.notificationhub.events.CrashReporter;
import com.solrarel.notificationhub.views.CircleImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public abstract class BaseNotificationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setNotification is called; loadImage, loadImageWithFallback and setStatus do
     * nothing while it is null.
     */
    public Notification notification;
    public View rootView;

    public BaseNotificationViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    protected void loadImage(ImageView imageView) {
        if (imageView != null && notification != null) {
            getImageLoader().load(getConfig().getDefaultDrawable(notification.getLabel()), imageView);
        }
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    /**
     * The main deep link is used when non-empty, otherwise the configured default. The extras
     * carry the notification's id, title, status, main image and timestamp, with the timestamp as
     * a decimal string. If no activity resolves the link, only an error is logged.
     */
    protected void openDeepLink(Notification notification) {
        final String url = TextUtils.isEmpty(notification.getMainDeeplink())
                ? getConfig().getDefaultDeeplink() : notification.getMainDeeplink();
        final Context context = rootView.getContext();
        final Intent intent = createViewIntent(context, Uri.parse(url));
        if (intent != null) {
            intent.putExtra("com.solrarel.notificationhub.ID", notification.getId());
            intent.putExtra("com.solrarel.notificationhub.TITLE", notification.getTitle());
            intent.putExtra("com.solrarel.notificationhub.STATUS", notification.getStatus());
            intent.putExtra("com.solrarel.notificationhub.TIMESTAMP", String.valueOf(notification.getTimestamp()));
            intent.putExtra("com.solrarel.notificationhub.IMAGE_URL", notification.getMainImage());
            context.startActivity(intent);
        } else {
            Logger.error("Cannot handle url '" + url + "'");
        }
    }

    public void setStatus(String status) {
        if (notification != null) {
            notification.setStatus(status);
        }
    }

    /**
     * Tries the notification's main image URL through Picasso. When that URL is empty or the
     * download fails, loadImage shows the default drawable configured for the notification's label
     * instead. The circular setting is applied before loading so the transformation is in place
     * when the image arrives.
     */
    protected void loadImageWithFallback(final ImageView imageView) {
        if (imageView == null || notification == null) {
            return;
        }

        if (!TextUtils.isEmpty(notification.getMainImage())) {
            String imageUrl = notification.getMainImage();
            if (imageUrl == null) {
                return;
            }
            if (imageView instanceof CircleImageView) {
                ((CircleImageView) imageView).setCircularTransformation(getConfig().isCircularIcon());
            }
            Picasso.get().load(imageUrl).into(imageView, new Callback() {

                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    loadImage(imageView);
                }

            });
        } else {
            loadImage(imageView);
        }
    }

    /**
     * A non-empty link that the store's handleDeeplink accepts is not opened again here; a
     * rejected one goes to openDeepLink. The status is set to opened locally whatever happened to
     * the link. The server call is made only when the notification has an id, and its failure is
     * only logged, so the local status stays opened.
     */
    protected void handleClick(Notification notification) {
        if (notification == null) {
            return;
        }

        String deeplink = notification.getMainDeeplink();

        //Replace url with default if it's missing
        if (TextUtils.isEmpty(deeplink)) {
            deeplink = getConfig().getDefaultDeeplink();
        }

        if (!TextUtils.isEmpty(deeplink) && !getNotificationStore().handleDeeplink(deeplink)) {
            openDeepLink(notification);
        }

        // Subclasses that override setStatus, such as NotificationViewHolder, restyle the row at
        // this point.
        setStatus("opened");

        final String id = notification.getId();

        if (!TextUtils.isEmpty(id)) {
            CrashReporter.getInstance().markOpened(id);
            NotificationHub.currentInstance().fetchCustomNotifications(
                    "opened", id, new ResponseCallback<NoContentResponse>() {
                        @Override
                        public void onResponse(NoContentResponse response, BaseRequest<NoContentResponse> request, String message) {
                        }

                        @Override
                        public void onError(int code, String message) {
                            Logger.error("Cannot mark notifications as read: " + id + "  error code: " + code + "   message: " + message);
                        }
                    }
            );
        }
    }

    public ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    public CrashReporter getNotificationStore() {
        return CrashReporter.getInstance();
    }


    /**
     * Prefers an ACTION_VIEW intent limited to this app's own package, so links this app handles
     * open in it. Only if nothing here resolves does it fall back to any app on the device, and it
     * returns null when neither resolves.
     */
    protected Intent createViewIntent(Context context, Uri data) {
        final Intent intent1 = new Intent(Intent.ACTION_VIEW);
        intent1.setData(data);
        intent1.setPackage(context.getPackageName());
        if (canResolveIntent(context, intent1)) {
            return intent1;
        }
        final Intent intent2 = new Intent(Intent.ACTION_VIEW);
        intent2.setData(data);
        if (canResolveIntent(context, intent2)) {
            return intent2;
        }

        return null;
    }

    public NotificationConfig getConfig() {
        return NotificationHub.currentInstance().getConfig();
    }

    public PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }

    /**
     * resolveActivity with flags 0 returns null when no activity matches the intent.
     */
    public boolean canResolveIntent(Context context, Intent intent) {
        PackageManager manager = getPackageManager(context);
        boolean bIntentResolved = manager.resolveActivity(intent, 0) != null;
        return bIntentResolved;
    }
}
