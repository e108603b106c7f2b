package app.push.callbacks;

import app.push.model.PushExtras;

/**
 * Told of each push that reaches the device.
 */
public interface PushReceiveCallback {
    void onPushReceived(PushExtras pushExtras);
}
