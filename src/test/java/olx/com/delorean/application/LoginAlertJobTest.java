/*
 * Drives a login alert link under Robolectric from launch to the alert's action. A VIEW intent is
 * delivered to the splash, and the test waits for the splash to record its next screen. It builds
 * the alert screen from that recorded intent and checks the link's device and city are shown. It
 * then clicks confirm and inspects the link that click starts.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;

import com.norravia.pk.R;
import com.syletia.panamera.presentation.splash.SplashActivity;
import com.syletia.panamera.presentation.users.LoginAlertActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A login alert link (as the alert's e-mail carries it) opens on the launcher screen, whose router
 * opens the alert screen with the sign-in's details; its action links to logging out everywhere.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginAlertJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void loginAlertLinkShowsTheSignInAndOffersToLogOutEverywhere() throws Exception {
        AppStart.home();
        // The device is percent-encoded as Pixel%204, so finding "Pixel 4" on screen shows the
        // alert gets the decoded query value.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("marketly://loginalert?o=e&device=Pixel%204&city=Pune"))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // Peeking leaves the started intent queued, so the get below still returns it.
        assertTrue(AppStart.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginAlertActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started activities, so the alert is built by hand from the
        // splash's intent.
        Activity alert = Robolectric.buildActivity(LoginAlertActivity.class, next).setup().get();
        assertTrue(AppStart.visibleTexts(alert).toString(),
                AppStart.await(() -> AppStart.visibleTexts(alert).containsAll(Arrays.asList("Pixel 4", "Pune"))));
        alert.findViewById(R.id.actionConfirm).performClick();
        Uri logout = shadowOf(alert).getNextStartedActivity().getData();
        assertEquals("/settings/logoutall", logout.getPath());
        // The link's o=e must be carried over to the logout link.
        assertEquals("e", logout.getQueryParameter("o"));
    }
}
