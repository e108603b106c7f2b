/*
 * An immutable holder for one notification action: two pending intents, an auto-cancel flag, an
 * icon resource and a title. NotificationBuilder reads the flag to choose between adding the
 * action as a button through toCompatAction and using its intents as the notification's tap and
 * dismiss intents.
 */
package olx.com.delorean.utils.notification;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public class NotificationAction {

    private final PendingIntent primaryIntent;
    private final PendingIntent secondaryIntent;
    private final boolean autoCancel;
    private final int iconRes;
    private final String title;

    public NotificationAction(PendingIntent primaryIntent, PendingIntent secondaryIntent, boolean autoCancel, int iconRes,
                              String title) {
        this.primaryIntent = primaryIntent;
        this.secondaryIntent = secondaryIntent;
        this.autoCancel = autoCancel;
        this.iconRes = iconRes;
        this.title = title;
    }

    public PendingIntent getSecondaryIntent() {
        return secondaryIntent;
    }

    /**
     * Only the icon, the title and the primary intent go into the button. The secondary intent and
     * the auto-cancel flag are not carried over.
     */
    public NotificationCompat.Action toCompatAction() {
        return new NotificationCompat.Action(iconRes, title, primaryIntent);
    }

    public PendingIntent getPrimaryIntent() {
        return primaryIntent;
    }

    public boolean isAutoCancel() {
        return autoCancel;
    }
}
