/*
 * Tests push delivery from the FCM entry point. In the first test, a message goes through the
 * service, the main looper is idled, and exactly one job is pending, carrying the message id as
 * plush.pushId. Running IncomingPushRunnable on that job's extras then posts one notification with
 * the message's title. The second test sends two messages back to back and expects two pending
 * jobs. JobScheduler replaces a job scheduled with an id already in use, so each message must get
 * its own job id.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.solrarel.plush.services.IncomingPushRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.plush.Plush;
import app.plush.PlushConfig;
import app.push.model.PushExtras;
import app.push.service.PushMessageService;

/** Push: an FCM message reaches the push receiver, which schedules its job; the job shows it. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageServiceTest {

    @Test
    public void fcmMessageIsScheduledAndShown() {
        Application app = RuntimeEnvironment.getApplication();
        // Each test initialises Plush itself because Robolectric gives every test a fresh
        // application.
        Plush.initialize(new PlushConfig(app));

        PushMessageService service = Robolectric.buildService(PushMessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("m-1")
                .addData("plush.title", "Price drop")
                .addData("plush.content", "The bike you follow is cheaper now")
                .build());
        // Idles the main looper so that work posted by onMessageReceived runs before the scheduler
        // is queried.
        shadowOf(Looper.getMainLooper()).idle();

        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        Bundle extras = new Bundle();
        // JobInfo extras are a PersistableBundle, and putAll copies them into the Bundle that
        // PushExtras is built from.
        extras.putAll(jobs.get(0).getExtras());
        assertEquals("m-1", extras.getString("plush.pushId"));

        // Runs the job's work directly on the test thread instead of waiting for the scheduler to
        // start it.
        new IncomingPushRunnable(app, PushExtras.Companion.newInstance(extras)).run();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Price drop", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void twoMessagesInOneSecondAreBothScheduled() {
        Application app = RuntimeEnvironment.getApplication();
        Plush.initialize(new PlushConfig(app));

        PushMessageService service = Robolectric.buildService(PushMessageService.class).create().get();
        for (String id : new String[] {"m-1", "m-2"}) {
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .setMessageId(id)
                    .addData("plush.title", "Price drop")
                    .build());
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size());
    }
}
