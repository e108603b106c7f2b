/*
 * Checks one app start with the onboarding flag set in the repository and both location
 * permissions granted. The activity the run returns must be the re-skinning onboarding, its
 * visible texts must include "India", and the repository must report the re-skinning as shown.
 * Tapping got_it must finish that screen and start BottomNavActivity.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import app.services.ServiceLocator;
import com.norravia.pk.R;
import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.view.onboarding.ReSkinningOnBoardingActivity;

/**
 * A start after the first-run onboarding: the splash shows the app's new look once, with the
 * market's name; "Got it" goes home.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReSkinningOnBoardingJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void theNewLookShowsOnceThenHome() throws Exception {
        OnBoardingRepository onBoarding = ServiceLocator.getOnBoardingRepository().getValue();
        onBoarding.setOnBoardingShow(true);
        // Both location permissions are granted on the application's shadow before any activity of
        // the run is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity reSkinning = new AppStart().run(3000, 60000);

        assertEquals(ReSkinningOnBoardingActivity.class, reSkinning.getClass());
        assertTrue(AppStart.visibleTexts(reSkinning).toString(), AppStart.visibleTexts(reSkinning).contains("India"));
        // Read after the screen is up, so the flag must already be recorded by then.
        assertTrue(onBoarding.wasReSkinningOnBoardingShow());
        AppStart.shown(reSkinning, R.id.got_it).performClick();
        assertTrue(reSkinning.isFinishing());
        // The started intent is read from the onboarding activity's own shadow, since that screen
        // made the call.
        assertEquals(BottomNavActivity.class.getName(), shadowOf(reSkinning).getNextStartedActivity().getComponent().getClassName());
    }
}
