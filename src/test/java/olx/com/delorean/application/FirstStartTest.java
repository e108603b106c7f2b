package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;

import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import olx.com.delorean.view.auth.smartlock.SmartLockAuthActivity;
import olx.com.delorean.view.onboarding.OnBoardingActivity;

/**
 * A fresh install's first start: the launcher opens the onboarding, whose Smart Lock request finds
 * no saved credential and hands back; the user closes the login offer and lands on home with the
 * backend's listings.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstStartTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void firstStartGoesThroughTheOnboardingToHome() throws Exception {
        Activity home = throughOnboarding();

        assertEquals(BottomNavActivity.class, home.getClass());
        assertTrue(AppStart.visibleTexts(home).toString(),
                AppStart.await(() -> AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner")));
    }

    /** The first start of a fresh install (location allowed), the user closing the login offer; returns the screen it ends on. */
    static Activity throughOnboarding() throws Exception {
        Activity onboarding = onboarding();
        Toolbar toolbar = ((OnBoardingActivity) onboarding).getToolbar();
        ArrayList<View> close = new ArrayList<>();
        toolbar.findViewsWithText(close, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        AppStart.await(onboarding::isFinishing);
        return Robolectric.buildActivity(BottomNavActivity.class, shadowOf(onboarding).getNextStartedActivity()).setup().get();
    }

    /** The first start of a fresh install (location allowed) up to the onboarding's login offer. */
    static Activity onboarding() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity smartLock = new AppStart().run(3000, 60000);
        assertEquals(SmartLockAuthActivity.class, smartLock.getClass());
        assertTrue("Smart Lock did not answer", smartLock.isFinishing());

        // Its result goes back to the onboarding that asked for it.
        Activity onboarding = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(OnBoardingActivity.class::isInstance).findFirst().get();
        shadowOf(onboarding).receiveResult(smartLock.getIntent(),
                shadowOf(smartLock).getResultCode(), shadowOf(smartLock).getResultIntent());
        // The host has no Play services: the user dismisses Google's dialog.
        ShadowDialog.getLatestDialog().cancel();
        return onboarding;
    }
}
