package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.solrarel.plush.services.IncomingPushRunnable;
import com.syletia.panamera.presentation.splash.SplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import app.push.model.PushExtras;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.tracking.TrackingContextProvider;

/**
 * A push about a liked ad: the app's notification shows once the ad has been fetched; its tap goes
 * through the notification receiver, which marks the flows as begun from a push, and the app opens
 * the ad. A push whose type names a picture shows too, and its dismissal is not forwarded; one
 * without a message shows at once. Each is posted in the app's push channel.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushOpenJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void tappedPushOpensItsAd() throws Exception {
        AppStart.home();
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        push.putString("plush.pushId", "p-1");
        push.putString("plush.plushType", "basic_push");
        push.putString("plush.title", "Someone liked your ad");
        push.putString("message", "{\"type\":\"item_liked\",\"adId\":\"500001\"}");
        new IncomingPushRunnable(app, PushExtras.Companion.newInstance(push)).run();

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertTrue(AppStart.await(() -> notifications.getNotification(1011) != null));
        Notification shown = notifications.getNotification(1011);
        assertEquals("Someone liked your ad", shadowOf(shown).getContentTitle());
        // It is posted in the app's push channel, which the system needs from Android 8.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(shown.getChannelId()));

        app.sendBroadcast(shadowOf(shown.contentIntent).getSavedIntent());
        Intent[] splash = new Intent[1];
        assertTrue(AppStart.await(() -> (splash[0] = shadowOf(app).getNextStartedActivity()) != null
                && SplashActivity.class.getName().equals(splash[0].getComponent().getClassName())));
        assertEquals("push", TrackingContextProvider.getInstance().getOriginReplyFlow());
        Robolectric.buildActivity(SplashActivity.class, splash[0]).setup();
        Intent[] details = new Intent[1];
        assertTrue(AppStart.await(() -> (details[0] = shadowOf(app).getNextStartedActivity()) != null
                && ItemDetailsActivity.class.getName().equals(details[0].getComponent().getClassName())));
        assertNotNull(details[0].getExtras());

        // A moderation push names an icon for its picture, which can't be loaded: it shows without
        // it, with its title and text, its tap on the ad.
        Bundle approved = new Bundle();
        approved.putString("plush.pushId", "p-2");
        approved.putString("plush.plushType", "basic_push");
        approved.putString("plush.title", "Your ad is live");
        approved.putString("plush.content", "Buyers can see it now");
        approved.putString("message", "{\"type\":\"moderation_ok\",\"adId\":\"500001\"}");
        new IncomingPushRunnable(app, PushExtras.Companion.newInstance(approved)).run();
        assertTrue(AppStart.await(() -> notifications.getNotification(1000) != null));
        Notification live = notifications.getNotification(1000);
        assertEquals("Buyers can see it now", shadowOf(live).getContentText());
        assertEquals("ad/500001#default", shadowOf(live.contentIntent).getSavedIntent().getAction());
        // Its dismissal goes to the same receiver, which forwards it nowhere (a tap goes to the splash).
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        app.sendBroadcast(shadowOf(live.deleteIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertTrue(started.toString(), started.getComponent() == null
                    || !SplashActivity.class.getName().equals(started.getComponent().getClassName()));
        }

        // A push without a message is built at once, in the same channel.
        Bundle plain = new Bundle();
        plain.putString("plush.pushId", "p-3");
        plain.putString("plush.plushType", "basic_push");
        plain.putString("plush.title", "Prices dropped near you");
        new IncomingPushRunnable(app, PushExtras.Companion.newInstance(plain)).run();
        Notification[] dropped = new Notification[1];
        assertTrue(AppStart.await(() -> (dropped[0] = notifications.getAllNotifications().stream()
                .filter(n -> "Prices dropped near you".equals(shadowOf(n).getContentTitle())).findFirst().orElse(null)) != null));
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(dropped[0].getChannelId()));
    }
}
