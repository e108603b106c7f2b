/*
 * Builds and posts a system notification for one NotificationMessage as soon as the builder is
 * constructed. The constructor creates a compat builder on the Plush channel and calls
 * buildNotification, which sets the text, style and look. With no image it posts at once;
 * otherwise it asks the image loader and posts from the loader's callback, after adding a rounded
 * large icon and, for interactive images, a big-picture style. Posting maps the message's actions
 * to NotificationAction objects and attaches them as buttons or as the tap and dismiss intents. It
 * then notifies under the message's show id, so a later post with the same id replaces this one.
 */
package olx.com.delorean.utils.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.norravia.pk.R;
import com.syletia.panamera.util.images.PanameraImageLoader;

import app.imageloading.ImageRequestListener;
import app.mapper.NotificationActionMapper;
import app.plush.Plush;
import app.push.model.PushExtras;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.notification.Action;
import olx.com.delorean.domain.entity.notification.NotificationMessage;
import olx.com.delorean.utils.ImageUtils2;

public class NotificationBuilder {

    private NotificationMessage notification;
    private NotificationCompat.Builder builder;

    private PushExtras tracker;
    private Context context;
    private NotificationManagerCompat notificationManager;

    public NotificationBuilder(Context context, NotificationMessage notification, PushExtras pushExtras) {
        this.context = context;
        builder = new NotificationCompat.Builder(context, Plush.getInstance().getConfig().getChannelId());
        this.notification = notification;
        notificationManager = NotificationManagerCompat.from(context);
        tracker = pushExtras;

        // This call runs last so that every field it uses is already set. Constructing the builder
        // does all the work, and no further call is needed.
        buildNotification();
    }

    private void postNotification() {
        // Actions are added only just before posting, after any image work.
        addActions();
        notificationManager.notify(notification.getShowId(), builder.build());
    }

    private void addActions() {
        NotificationActionMapper actionMapper = new NotificationActionMapper(notification, tracker, context);
        List<NotificationAction> actionList = actionMapper.map(prepareActions(notification.getActions()));
        // If several non-auto-cancel actions exist, the last one's intents apply, because each one
        // overwrites the content and delete intents.
        for (NotificationAction action : actionList) {
            if (action.isAutoCancel()) {
                builder.addAction(action.toCompatAction());
            } else {
                builder.setContentIntent(action.getPrimaryIntent());
                builder.setDeleteIntent(action.getSecondaryIntent());
            }
        }
    }

    /**
     * This value is used as the defaults bitmask in buildNotification, not as a notification id;
     * posting uses getShowId.
     */
    public static int getNotificationId() {
        return 7;
    }

    private void setLargeIcon(Bitmap bm) {
        // The large icon becomes a square image_min_size pixels on each side. The source is first
        // rounded with a radius of half its width, so a 200-pixel-wide bitmap gets radius 100.
        int height = context.getResources().getDimensionPixelSize(R.dimen.image_min_size);
        int width = bm.getWidth() / 2;

        Bitmap icon = ImageUtils2.toRoundedBitmapWithRadius(bm, width);
        // Scaling ignores the source's aspect ratio, so a non-square image is stretched into the
        // square, and filtering is off.
        icon = Bitmap.createScaledBitmap(icon, height, height, false);

        builder.setLargeIcon(icon);
    }

    private void setBigPicture(Bitmap bm) {
        // This style replaces the BigTextStyle set in buildNotification, and the summary line
        // shows the alert text under the picture.
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bm);
        style.setBigContentTitle(notification.getTitle());
        style.setSummaryText(notification.getAlert());

        builder.setStyle(style);
    }

    private void buildNotification() {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.setBigContentTitle(notification.getTitle());
        style.bigText(notification.getAlert());

        builder.setWhen(System.currentTimeMillis());
        builder.setStyle(style);
        builder.setDefaults(getNotificationId());
        builder.setContentTitle(notification.getTitle());
        builder.setContentText(notification.getAlert());
        builder.setTicker(notification.getAlert());
        builder.setOngoing(false);
        // Tapping dismisses the notification, and not being ongoing lets the user swipe it away.
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setShowWhen(true);
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        // With an image, posting waits on the loader; an image that can't be loaded is left out.
        if (notification.getNotificationImage() != null) {
            loadImage(notification.getNotificationImage(), notification.hasInteractiveImage());
        } else {
            postNotification();
        }
    }

    private List<Action> prepareActions(List<Action> actions) {
        // Returns a new list holding the same Action objects. Any null action string is first set
        // to "" on those objects in place, so the message's own list sees the change too.
        List<Action> result = new ArrayList<>();
        // The action list must not be null; NotificationActions.buildActions supplies a non-null
        // list.
        for (Action action : actions) {
            if (action.getAction() == null) {
                action.setAction("");
            }
            result.add(action);
        }
        return result;
    }

    private void loadImage(String uri, final boolean addBigImage) {
        PanameraImageLoader.Companion.getLoader().loadBitmap(uri,
                ImageUtils2.buildDefaultImageOptions(), new ImageRequestListener.ImageLoadListener() {
            @Override
            public boolean onDrawableLoaded(Drawable drawable, boolean isFromMemoryCache) {
                // A null drawable posts nothing, while a failed load posts without an image. The
                // cast expects the loader to return a BitmapDrawable.
                if (drawable != null) {
                    Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
                    setLargeIcon(bm);
                    if (addBigImage) {
                        setBigPicture(bm);
                    }
                    postNotification();
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(Exception e, boolean isFirstResource) {
                postNotification();
                return false;
            }
        });
    }
}
