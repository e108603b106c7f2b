/*
 * Tests DFP in two steps. First, buildAdUnitPath is called with prefix segments from DfpSettings,
 * a page/section rule table and the client's values. The expected path joins the prefix with the
 * site filled in ("acme", "in") and the second rule's segments ("cars", "list"), with slashes
 * around and between them. Second, a DfpAdProvider is fed a repository whose config leaves its
 * later fields null. The test expects it to claim the "dfp" type yet fail loadAd with
 * AdRequestException.
 */
package ads.dfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig;
import com.solrarel.advertising.baxterandroid.data.entities.DfpSettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.config.error.AdRequestException;
import baxter.advertising.repository.BaxterAdvertisingRepository;
import io.reactivex.Observable;

/** The DFP provider: the ad unit path it builds from the config, and a slot without DFP settings. */
@RunWith(RobolectricTestRunner.class)
public class DfpAdProviderTest {

    @Test
    public void buildsTheAdUnitPathAndRefusesSlotsWithoutDfpSettings() {
        DfpSettings settings = new DfpSettings(
                Collections.singletonList(Arrays.asList("acme", "{site}")), null);
        JsonObject path = JsonParser.parseString(
                "{\"default\": {\"default\": [[\"{brand}\", \"x\"], [\"{category}\", \"list\"]]}}").getAsJsonObject();
        Map<String, String> client = new HashMap<>();
        client.put("site", "in");
        client.put("category", "cars");
        // the first page rule names a value the client lacks, so the next rule is taken
        assertEquals("/acme/in/cars/list/", DfpTargetingKt.buildAdUnitPath(settings, path, client, "results", "top"));

        // An in-memory repository: fetchConfig emits the same config that getConfig returns, so no
        // network is needed.
        BaxterAdvertisingRepository repository = new BaxterAdvertisingRepository() {
            @Override
            public AdvertisingConfig getConfig() {
                return new AdvertisingConfig("site", "in", "INR", true, null, null, null, null, null, null, null, null, null);
            }

            @Override
            public Observable<AdvertisingConfig> fetchConfig() {
                return Observable.just(getConfig());
            }
        };
        DfpAdProvider provider = new DfpAdProvider(repository);
        assertTrue(provider.isSupported("dfp"));
        // A lambda owner is enough here because the LifecycleRegistry only needs an owner
        // reference.
        LifecycleOwner owner = () -> null;
        // test() subscribes an RxJava TestObserver, and assertError checks the type of the error
        // the observable ended with.
        provider.loadAd(RuntimeEnvironment.getApplication(), 0, client, new LifecycleRegistry(owner),
                "results", "top").test().assertError(AdRequestException.class);
    }
}
