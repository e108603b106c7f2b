package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.norravia.pk.R;
import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig;
import com.solrarel.advertising.baxterandroid.di.module.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;


/**
 * Ads: the start fetches the market's ads configuration from the statics host, and the ad managers
 * load their slots with it; an ad's page places its top and middle ad slots among the panels the
 * backend names for the ad (the middle one fourth or last).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void adPagePlacesTheConfiguredSlotsAmongItsPanels() throws Exception {
        AppStart.home();
        AppStart.await(() -> ServiceLocator.INSTANCE.provideConfigRepository().getConfig() != null);
        AdvertisingConfig config = ServiceLocator.INSTANCE.provideConfigRepository().getConfig();
        assertEquals("demoin", config.getCode());
        assertEquals(Boolean.TRUE, config.getEnabled());

        Activity page = AppStart.adPage("500006");
        ViewGroup panels = page.findViewById(R.id.dynamic_container);
        List<String> order = new ArrayList<>();
        AppStart.await(() -> {
            order.clear();
            for (int i = 0; i < panels.getChildCount(); i++) {
                View panel = panels.getChildAt(i);
                order.add(panel.getId() == View.NO_ID ? "-" : page.getResources().getResourceEntryName(panel.getId()));
            }
            return order.contains("-");
        });
        assertEquals(Arrays.asList("-", "baxter_ad_container_top", "-", "profile_card", "-", "ad_info_view", "-", "map", "-",
                "baxter_ad_container_middle", "-"), order);
    }
}
