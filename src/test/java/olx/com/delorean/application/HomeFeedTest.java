package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import backend.MarketplaceServer;

import app.services.ServiceLocator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.domain.repository.OnBoardingRepository;

/**
 * Home's feed: started as Android does, home asks the backend for the first page of ads around
 * the user's place (Mumbai) and lists them under the top categories.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFeedTest {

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
    public void homeListsTheBackendsAds() throws Exception {
        OnBoardingRepository onBoarding = ServiceLocator.getOnBoardingRepository().getValue();
        onBoarding.setOnBoardingShow(true);
        onBoarding.setReSkinningOnBoardingShow(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity shown = new AppStart().run(3000, 60000);

        assertTrue(AppStart.visibleTexts(shown).toString(),
                AppStart.visibleTexts(shown).contains("Hyundai i20 2016, single owner"));
    }
}
