package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        Activity screen = MigrationJobTest.startAfterUpdate("old-device-9");

        assertEquals(ReSkinningOnBoardingActivity.class, screen.getClass());
        assertFalse(DeloreanApplication.getInstance().getDiComponent().getUserSessionRepository().isUserLogged());
    }
}
