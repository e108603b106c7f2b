/*
 * Component with a channel id, used by Plush.getProviderId when no "FCM" component is registered,
 * plus a hook that takes and returns a notification builder.
 */
package app.plush.component;

import androidx.core.app.NotificationCompat;

import app.push.model.PushExtras;

public interface UrbanAirshipComponent extends Component {

    String getChannelId();

    NotificationCompat.Builder buildNotification(NotificationCompat.Builder builder, PushExtras extras, int id, NotificationCompat.Style style);

}
