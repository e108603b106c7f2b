package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.net.URL;
import java.util.Scanner;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.autosposting.presentation.AutosUserConsentActivity;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;

/**
 * The inspection report consent: the consent deep link opens the consent screen; a signed-out
 * seller logs in first, then accepts, and the backend holds the ad's report as approved (the
 * backend out of reach at the first accept, the screen shows the connection error, whose retry,
 * back on line, sends it).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutosConsentJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void signedOutSellerLogsInAndAddsTheReport() throws Exception {
        AppStart.home();
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class, DeepLinkActivity.newIntent("marketly:///external_url/"
                + "?url=https://www.example.com/inspection?override=inspection_consent&inspection_id=77&ad_id=500001")).setup().get();
        Activity consent = AutosBookingJobTest.next(link).get();
        assertEquals(AutosUserConsentActivity.class, consent.getClass());

        AppStart.logInAsked(consent);

        // The consent's state, fetched after the login, has come (its description shows) before the backend goes.
        AppStart.await(() -> consent.findViewById(R.id.tv_inspection_description) != null
                && ((TextView) consent.findViewById(R.id.tv_inspection_description)).length() > 0);
        server.down();
        AppStart.shown(consent, R.id.btnConsentAccept).performClick();
        assertTrue(AppStart.visibleTexts(consent).toString(),
                AppStart.await(() -> AppStart.visibleTexts(consent).contains("No internet connection"), 60000));
        // The error shows alone, without the consent's texts and buttons.
        assertTrue(AppStart.visibleTexts(consent).toString(), !AppStart.visibleTexts(consent).contains("Add report to ad"));
        assertEquals(R.id.userConsentLandingFragment, AutosBookingJobTest.destination(consent));
        server.up();
        AppStart.shown(consent, R.id.retryView).performClick();
        AppStart.await(() -> AutosBookingJobTest.destination(consent) == R.id.userConsentConfirmationFragment);
        assertEquals(R.id.userConsentConfirmationFragment, AutosBookingJobTest.destination(consent));
        String stored = new Scanner(new URL(server.baseUrl() + "/api/v1/inspection/consent?adId=500001&inspectionId=77")
                .openStream()).useDelimiter("\\A").next();
        assertTrue(stored, stored.contains("\"status\":\"APPROVED\"") && stored.contains("\"userId\":\"100\""));

        // Back from the confirmation, the consent shows again and stays: its approval, read again, opens no second
        // confirmation.
        consent.onBackPressed();
        assertTrue(AppStart.visibleTexts(consent).toString(), AppStart.await(() -> {
            TextView description = consent.findViewById(R.id.tv_inspection_description);
            return AutosBookingJobTest.destination(consent) == R.id.userConsentLandingFragment && description != null
                    && description.isShown() && description.length() > 0 && consent.findViewById(R.id.btnConsentAccept).isEnabled();
        }));
    }
}
