package app.push.callbacks;

import app.push.model.PushExtras;

/**
 * Told when the user opens a push notification.
 */
public interface PushOpenCallback {
    void onPushOpened(int notificationId, PushExtras pushExtras);
}
