/*
 * Cancels a shown notification by its numeric id through a NotificationManagerCompat bound to the
 * application context, so callers need no Context of their own.
 */
package olx.com.delorean.utils;

import androidx.core.app.NotificationManagerCompat;

import olx.com.delorean.application.DeloreanApplication;

public class NotificationUtils {
    public static void cancelNotification(int id) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(DeloreanApplication.getAppContext());
        notificationManager.cancel(id);
    }
}
