/*
 * Drives a seller from home through a booking deep link into the car valuation, picks a car's
 * values, then tears the flow down unbooked. It then looks up the work queued under the unique
 * name "223344", runs it at once through WorkManagerImpl, and checks the notification it posts.
 * Finally it follows the notification's intent through SplashActivity to PostingActivity and reads
 * the posting draft from the app's repository.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.TimeUnit;

import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import com.syletia.panamera.presentation.splash.SplashActivity;

import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;
import olx.com.delorean.view.posting.PostingActivity;

/**
 * The draft reminder: a seller who leaves the car valuation unbooked gets, once its delay has
 * passed, a notification whose tap opens posting with the valued car's draft.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutosDraftReminderJobTest {

    /**
     * As a class rule, the backend is started once before the test runs and stopped after it, so
     * every screen below talks to the same server.
     */
    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void leavingTheValuationPostsAReminderThatOpensPostingWithTheDraft() throws Exception {
        AppStart.home();
        // The link's override=booking query is what routes it into the booking flow;
        // AutosBookingJobTest.next builds the screen that the link activity started.
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class,
                DeepLinkActivity.newIntent("marketly:///external_url/?override=booking")).setup().get();
        ActivityController<? extends Activity> controller = AutosBookingJobTest.next(link);
        Activity flow = controller.get();
        AppStart.await(() -> AutosBookingJobTest.destination(flow) == R.id.valuePropositionFragment);
        AppStart.shown(flow, R.id.value_prop_banner_cta).performClick();
        // Each value is awaited in the window before it is tapped, so a choice is never tapped
        // before the screen listing it has been drawn.
        for (String value : new String[] {"Make", "Hyundai", "I20", "Asta", "2016", "25000-50000 km"}) {
            AppStart.await(() -> AutosBookingJobTest.find(flow.getWindow().getDecorView(), value) != null);
            AutosBookingJobTest.tap(flow, value);
        }
        // Pausing, stopping and destroying the controller is how the seller leaves the valuation
        // unbooked; the reminder is expected to be queued by then.
        controller.pause().stop().destroy();

        // The reminder's delay has passed: WorkManager runs the queued work as its scheduler would.
        Application app = RuntimeEnvironment.getApplication();
        // get(0) needs at least one queued entry under that unique name, and the future is waited
        // on for at most five seconds.
        WorkInfo queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("223344").get(5, TimeUnit.SECONDS).get(0);
        // Starting the work by its id runs it now rather than after its delay.
        WorkManagerImpl.getInstance(app).startWork(queued.getId().toString());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertTrue(AppStart.await(() -> notifications.getNotification(0) != null));
        Notification reminder = notifications.getNotification(0);
        assertEquals("Your car is waiting", shadowOf(reminder).getContentTitle());

        // Its tap opens the app at the reminder's link, which routes to posting with the draft.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        // Resolving the tap's saved intent shows which activity the system would open for it.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // The one-slot array lets the lambda keep the intent it took; each call consumes one
        // started screen, so screens other than PostingActivity are passed over until posting
        // appears.
        Intent[] posting = new Intent[1];
        assertTrue(AppStart.await(() -> (posting[0] = shadowOf(app).getNextStartedActivity()) != null
                && PostingActivity.class.getName().equals(posting[0].getComponent().getClassName())));
        Robolectric.buildActivity(PostingActivity.class, posting[0]).setup();
        // The draft is read only after PostingActivity has been set up from that intent.
        PostingDraft draft = DeloreanApplication.getInstance().getFeatureComponent().getPostingDraftRepository().getPostingDraft();
        assertEquals("Hyundai", draft.getFields().get("make").getValue());
    }
}
