package app.push.callbacks;

import app.push.model.PushExtras;

/**
 * Told when the user dismisses a push notification.
 */
public interface PushDismissCallback {
    void onPushDismissed(int notificationId, PushExtras pushExtras);
}
