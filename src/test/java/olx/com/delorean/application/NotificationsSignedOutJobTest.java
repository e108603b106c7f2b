package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.services.ServiceLocator;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.notificationCenter.NotificationCenterActivity;

/**
 * Notifications while signed out: the bell asks for login first, and the login backed out of
 * closes the centre; once logged in there, the notification centre lists the user's messages and
 * marks them seen at the backend.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsSignedOutJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void bellAsksForLoginFirstThenMarksTheUsersMessagesSeen() throws Exception {
        Activity home = AppStart.home();
        // The login backed out of closes the centre, which is for a signed-in user only.
        AppStart.shown(home, R.id.notification_hub).performClick();
        Activity closed = Robolectric.buildActivity(NotificationCenterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Intent asked = AppStart.nextStartedIntent(closed, LoginActivity.class);
        Activity backedOut = AppStart.openActivity(asked);
        backedOut.onBackPressed();
        assertTrue(backedOut.isFinishing());
        shadowOf(closed).receiveResult(asked, shadowOf(backedOut).getResultCode(), shadowOf(backedOut).getResultIntent());
        assertTrue(closed.isFinishing());

        AppStart.shown(home, R.id.notification_hub).performClick();
        Activity centre = Robolectric.buildActivity(NotificationCenterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppStart.logInAsked(centre);

        String message = "Your ad \"Hyundai i20 2016, single owner\" is live";
        assertTrue(AppStart.visibleTexts(centre).toString(), AppStart.await(() -> AppStart.visibleTexts(centre).contains(message)));
        String hubToken = ServiceLocator.getUserSessionRepository().getValue().getApiToken().getHubToken();
        assertTrue(AppStart.await(() -> NotificationsJobTest.meta(hubToken).get("unseen").getAsInt() == 0));
    }
}
