package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import backend.MarketplaceServer;

import app.services.ServiceLocator;
import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.domain.repository.OnBoardingRepository;

/**
 * The program start: the manifest's Application builds its graph, the launcher fetches the markets
 * from the backend, applies the one it serves and, once the onboarding has run, routes to home,
 * which lists the backend's ads around the user's place.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    private static MarketplaceServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = MarketplaceServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launcherReachesHomeWithTheBackendsListings() throws Exception {
        OnBoardingRepository onBoarding = ServiceLocator.getOnBoardingRepository().getValue();
        onBoarding.setOnBoardingShow(true);
        onBoarding.setReSkinningOnBoardingShow(true);
        // A device where the onboarding has run and location is allowed: the launcher goes home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity shown = new AppStart().run(3000, 60000);

        assertEquals(BottomNavActivity.class, shown.getClass());
        assertTrue(AppStart.visibleTexts(shown).toString(),
                AppStart.visibleTexts(shown).contains("Hyundai i20 2016, single owner"));
    }
}
