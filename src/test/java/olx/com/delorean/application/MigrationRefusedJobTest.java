package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.view.onboarding.ReSkinningOnBoardingActivity;

/**
 * An update from the older version whose push token the backend holds for no account (as
 * MigrationJobTest, but the token was never bound): the migration is refused, and the splash's
 * migration still shows the new look, the user signed out.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MigrationRefusedJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void anUnknownTokenShowsTheNewLookSignedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Tablica2Prefs", Context.MODE_PRIVATE).edit()
                .putString("device_token", "old-device-9").commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppStart.bindChatService();

        Activity screen = new AppStart().run(3000, 60000);

        assertEquals(ReSkinningOnBoardingActivity.class, screen.getClass());
        assertFalse(DeloreanApplication.getInstance().getDiComponent().getUserSessionRepository().isUserLogged());
    }
}
