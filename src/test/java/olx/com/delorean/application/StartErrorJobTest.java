package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.services.ServiceLocator;
import com.norravia.pk.R;
import com.syletia.panamera.presentation.home.BottomNavActivity;
import com.syletia.panamera.presentation.splash.SplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start's error path: the backend answers the markets and goes down before the market's
 * configuration is fetched; the launcher shows its error screen, whose retry, once the backend
 * answers again, goes on to home.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartErrorJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void aStartWhoseBackendGoesDownShowsTheErrorWhoseRetryGoesHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppStart.onboardingRun();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, main).create().start().resume();
        // The markets have answered once their repository holds them (the launcher takes them up on
        // the main thread, which waits); the backend goes down before the market's configuration.
        Object markets = ServiceLocator.getAvailableMarkets().getValue();
        for (long end = System.currentTimeMillis() + 20000; ((List<?>) ReflectionHelpers.getField(markets, "marketList")).isEmpty()
                && System.currentTimeMillis() < end; ) Thread.sleep(5);
        server.down();
        Activity splash = controller.visible().get();

        AppStart.shown(splash, R.id.error_action);
        server.up();
        AppStart.shown(splash, R.id.error_action).performClick();
        Activity home = AppStart.openActivity(AppStart.nextStartedIntent(splash, BottomNavActivity.class));
        assertTrue(AppStart.visibleTexts(home).toString(),
                AppStart.await(() -> AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner")));
    }
}
