package olx.com.autosposting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivity;

/** The booking deeplink of an ad reads the car from the ad and opens the booking flow with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AutosTestApp.class)
public class DeeplinkTest {

    @Test
    public void opensTheBookingFlowWithTheAdsCar() throws Exception {
        AutosTestApp.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutosBookingDeeplinkActivity.class)
                .putExtra("ad_id", "500001").putExtra("landing_screen", "price_prediction").putExtra("source", "deeplink");
        AutosBookingDeeplinkActivity activity = Robolectric.buildActivity(AutosBookingDeeplinkActivity.class, intent).setup().get();
        ConsentTest.await(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutosBookingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("500001", next.getStringExtra("ad_id"));
        assertEquals("price_prediction", next.getStringExtra("landing_screen"));
        String draft = RuntimeEnvironment.getApplication().getSharedPreferences("autos_posting_shared_pref", Context.MODE_PRIVATE)
                .getAll().toString();
        assertTrue(draft, draft.contains("hyundai"));
    }
}
