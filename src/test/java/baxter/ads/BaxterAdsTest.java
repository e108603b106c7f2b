/*
 * Initialises the BaxterAds singleton against a MarketplaceServer for a given site code and reads
 * the outcome through a listener that stores either the loaded AdvertisingConfig or the error
 * message in one shared AtomicReference. The init helper clears that reference, calls init, then
 * waits by polling while running the main looper's queued work. The test first uses an unknown
 * site code and then "demoin" on the same singleton, so it also shows that a later successful init
 * turns ads on after a failed one.
 */
package baxter.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig;
import com.solrarel.advertising.baxterandroid.data.entities.ClientConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.MarketplaceServer;

/** The ads configuration: fetched from the client's host for its site code. */
@RunWith(RobolectricTestRunner.class)
public class BaxterAdsTest {

    /**
     * Holds an AdvertisingConfig after success or a String after an error, so the runtime type
     * tells which callback fired; null means neither has fired yet.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    private final ConfigListener listener = new ConfigListener() {
        @Override
        public void onConfigLoaded(AdvertisingConfig config) {
            result.set(config);
        }

        @Override
        public void onConfigError(String message) {
            result.set(message);
        }
    };

    private Object init(MarketplaceServer server, String siteCode) throws InterruptedException {
        // Cleared first so a result left by an earlier init is not taken as this call's answer.
        result.set(null);
        BaxterAds.INSTANCE.init(RuntimeEnvironment.getApplication(),
                new ClientConfig(server.baseUrl(), siteCode, Collections.emptyMap(), false), listener);
        // At most 2000 rounds of 10 ms, about 20 seconds; if no callback arrives by then the
        // method returns null and the caller's instanceof check fails.
        for (int i = 0; i < 2000 && result.get() == null; i++) {
            Thread.sleep(10);
            // Runs tasks posted to the main looper, so a callback delivered there can reach the
            // listener during the wait.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void loadsTheSiteConfigurationAndEnablesAds() throws Exception {
        MarketplaceServer server = MarketplaceServer.start();
        try {
            assertTrue(init(server, "unknown") instanceof String);
            assertFalse(BaxterAds.INSTANCE.isEnabled());

            assertTrue(init(server, "demoin") instanceof AdvertisingConfig);
            assertTrue(BaxterAds.INSTANCE.isEnabled());
            // For the "results" page the demoin configuration must give the intervals 2, 8 and 8
            // in that order.
            assertEquals(Arrays.asList(2, 8, 8), BaxterAds.INSTANCE.getIntervalsForPage("results"));
        } finally {
            server.stop();
        }
    }
}
