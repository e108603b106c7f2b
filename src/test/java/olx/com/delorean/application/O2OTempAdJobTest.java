package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.ItemDetailsActivity;

/**
 * The inspection report's ad seen before it is posted: on the consent screen of an inspection with
 * no ad, "View ad" goes through O2OFlowJobTest's price and place steps, the backend saves a temp ad
 * (a preview) from the inspected car, and the ad page opens it as a preview.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class O2OTempAdJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void viewingTheAdBeforePostingPreviewsATempAd() throws Exception {
        Activity consent = O2OFlowJobTest.consentAfterLogin();
        AppStart.shown(consent, R.id.tv_inspection_view_ad).performClick();
        Activity flow = O2OFlowJobTest.priceAndPlace(consent);

        Intent preview = AppStart.nextStartedIntent(flow, ItemDetailsActivity.class);
        assertTrue(preview.getBooleanExtra("ad_preview", false));
        JsonObject ad = server.server().table("items").get(preview.getStringExtra("ad_id"));
        assertEquals("Hyundai Creta 2019", ad.get("title").getAsString());
        assertEquals("preview", ad.getAsJsonObject("status").get("status").getAsString());
    }
}
