package olx.com.autosposting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.autosposting.presentation.AutosUserConsentActivity;

/** The seller adds an inspection report to the ad from the consent deeplink. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AutosTestApp.class)
public class ConsentTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        // The main looper's clock moves with the waiting, so delayed work (a coroutine's delay) comes due.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int destination(androidx.fragment.app.FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void confirmingAddsTheReportAndShowsTheConfirmation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutosUserConsentActivity.class)
                .putExtra("inspection_id", "77").putExtra("ad_id", "500001");
        AutosUserConsentActivity activity = Robolectric.buildActivity(AutosUserConsentActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.tv_inspection_view_ad).getVisibility() == android.view.View.VISIBLE);
        assertEquals(R.id.userConsentLandingFragment, destination(activity));

        activity.findViewById(R.id.btnConsentAccept).performClick();
        await(() -> destination(activity) == R.id.userConsentConfirmationFragment);

        assertEquals(R.id.userConsentConfirmationFragment, destination(activity));
        String stored = new Scanner(new URL(AutosTestApp.server().baseUrl()
                + "/api/v1/inspection/consent?adId=500001&inspectionId=77").openStream()).useDelimiter("\\A").next();
        assertTrue(stored, stored.contains("\"status\":\"APPROVED\""));
    }

    @Test
    public void signedOutSellerIsSentToLogin() throws Exception {
        AutosTestApp.userId = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutosUserConsentActivity.class)
                .putExtra("inspection_id", "78").putExtra("ad_id", "500001");
        Robolectric.buildActivity(AutosUserConsentActivity.class, intent).setup();
        await(() -> !AutosTestApp.opened.isEmpty());
        assertEquals("[login 11056]", AutosTestApp.opened.toString());
    }
}
