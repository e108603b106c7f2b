package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.navigation.intents.NavigationIntents;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivity;
import olx.com.delorean.view.posting.PelroNixDeeplinkHelperActivity;

/**
 * The sell-instantly link, whose helper screen closes, and the booking deep link of an ad that
 * the helper would hand on (opened from the app's intent): it reads the car from
 * the ad at the backend and opens the booking flow on the car's price; with the backend out of
 * reach it shows its error view, whose retry, back on line, reads the ad.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutosDeeplinkJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void adsDeepLinkOpensTheFlowOnTheAdsCar() throws Exception {
        AppStart.home();
        // The sell-instantly link from outside opens the link's helper, which closes without handing
        // on: sell-instantly is on for no one (SellInstantlyEligibilityServiceImpl).
        Activity helper = DeepLinkJobTest.open("https://www.classifieds.example/sell_instantly/?screen_type=price_prediction&ad_id=500001",
                PelroNixDeeplinkHelperActivity.class);
        assertTrue(AppStart.await(helper::isFinishing));
        for (Intent next; (next = shadowOf(helper).getNextStartedActivity()) != null; ) {
            assertNotEquals(AutosBookingDeeplinkActivity.class.getName(), next.getComponent().getClassName());
        }
        server.down();
        Activity link = Robolectric.buildActivity(AutosBookingDeeplinkActivity.class, NavigationIntents.autosBookingDeeplinkIntent(
                "price_prediction", null, "", null, null, "500001", 0, "deeplink")).setup().get();
        View retry = link.findViewById(R.id.retryView);
        assertTrue(AppStart.await(retry::isShown, 60000));
        assertNull(shadowOf(link).getNextStartedActivity());
        server.up();
        retry.performClick();
        Activity flow = AutosBookingJobTest.next(link).get();
        assertEquals(AutosBookingActivity.class, flow.getClass());
        assertEquals("500001", flow.getIntent().getStringExtra("ad_id"));
        AppStart.await(() -> AppStart.visibleTexts(flow).stream().anyMatch(t -> t.startsWith("\u20b9")));
        // The price shown is that of the condition its list opens on, good.
        assertTrue(AppStart.visibleTexts(flow).toString(), AppStart.await(() -> AppStart.visibleTexts(flow).contains("\u20b9 550000 - \u20b9 550000")));
    }
}
