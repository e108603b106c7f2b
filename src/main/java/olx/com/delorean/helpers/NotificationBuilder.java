package olx.com.delorean.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import app.navigation.intents.NavigationIntents;
import app.push.model.PushExtras;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.notification.NotificationMessage;
import olx.com.delorean.gcm.PushBundleUtils;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.utils.TrackingServiceImpl;

/** Holds the receiver of the taps on and dismissals of the app's notifications. */
public class NotificationBuilder {

    /**
     * Handles taps and dismissals of push notifications. Dismissals are only tracked. Opens are
     * tracked and then forwarded to navigation.
     */
    public static class openNotificationReceiver extends BroadcastReceiver {

        private static NotificationMessage getNotificationMessage(Intent intent) {
            if (intent.hasExtra("notificationExtra")) {
                return (NotificationMessage) intent.getExtras().get("notificationExtra");
            }

            return null;
        }

        private PushExtras getPushMessage(Intent intent) {
            if (intent.hasExtra("push_message")) {
                return (PushExtras) intent.getExtras().get("push_message");
            }
            return null;
        }

        private void removePushMessage(Intent intent) {
            if (intent.hasExtra("push_message")) {
                intent.removeExtra("push_message");
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PushExtras pushExtras = getPushMessage(intent);
            // Read before the push payload goes: a dismissal carries no other extra, and an intent
            // left with none has no extras at all.
            Bundle extras = intent.getExtras();
            // The push payload is stripped here, so the intent forwarded to the next activity no
            // longer carries it.
            removePushMessage(intent);
            TrackingServiceImpl tracking = DeloreanApplication.getInstance().getLegacyTrackingService();
            PushBundleUtils.getActionKey(extras);
            // Every action other than "push_dismiss" is treated as an open.
            if (action.equals("push_dismiss")) {
                if (tracking != null && pushExtras != null) {
                    tracking.onPushDismissed(TrackingHelper.getInstance().getParamsForPush(pushExtras));
                }
            } else {
                if (tracking != null && pushExtras != null) {
                    NotificationMessage message = getNotificationMessage(intent);
                    // Open actions carry their action key after a '#'. For "open#reply" the tracked
                    // key is "reply".
                    String actionKey = action.split("#")[1];
                    tracking.onPushOpen(message.getType(), actionKey, TrackingHelper.getInstance().getParamsForPush(pushExtras));
                }
                // These are set before the activity starts, so any login, posting or reply flow begun
                // from the push is attributed to it.
                TrackingContextProvider.getInstance().setOriginLoginFlow("push");
                TrackingContextProvider.getInstance().setOriginPostingFlow("push");
                TrackingContextProvider.getInstance().setOriginReplyFlow("push");

                // close the notification shade and other system dialogs
                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                context.startActivity(NavigationIntents.forwardIntent(intent));
            }
        }
    }
}
