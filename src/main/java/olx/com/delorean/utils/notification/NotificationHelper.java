/*
 * Builds ongoing notifications on a fixed "Services" channel and returns them to the caller
 * without posting anything. Each build first registers the channel; this step is skipped before
 * Android O, and creating a channel id that already exists does not create a second channel.
 */
package olx.com.delorean.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norravia.pk.R;

public abstract class NotificationHelper {

    private static final CharSequence channelName = "Services";
    /**
     * The id is the string form of the name's hash code, so it is the same on every run.
     */
    private static final String channelId = String.valueOf(channelName.hashCode());

    public static Notification buildNotification(Context context, int id, String title, String description) {
        NotificationHelper.createChannel(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(title);
        builder.setContentText(description);
        // The notification is ongoing, so the user cannot swipe it away.
        builder.setOngoing(true);
        return builder.build();
    }

    private synchronized static void createChannel(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_NONE);
            notificationManager.createNotificationChannel(mChannel);
        }
    }
}
