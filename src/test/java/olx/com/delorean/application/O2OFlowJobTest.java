package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OFlowActivity;

/**
 * The inspection report posted as a new ad: the consent link names an inspection with no ad; the
 * seller logs in, confirms, sets the price and the place, and the backend lists the inspected car's
 * ad among the seller's; the success screen opens.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class O2OFlowJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void consentForAnInspectionWithoutAnAdPostsTheCar() throws Exception {
        Activity consent = consentAfterLogin();
        AppStart.shown(consent, R.id.btnConsentAccept).performClick();
        Activity flow = priceAndPlace(consent);

        AppStart.nextStartedIntent(flow, PackageListingActivity.class);
        try (InputStream mine = new URL(server.baseUrl() + "/api/v2/users/100/items").openStream()) {
            JsonObject ad = JsonParser.parseString(new String(mine.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            assertEquals("Hyundai Creta 2019", ad.get("title").getAsString());
            assertEquals(650000, ad.getAsJsonObject("price").getAsJsonObject("value").get("raw").getAsLong());
            assertEquals("Mumbai", ad.getAsJsonObject("locations_resolved").get("ADMIN_LEVEL_3_name").getAsString());
        }
    }

    /** The consent link for inspection 78 (no ad yet), opened by Asha, who logs in from it. */
    static Activity consentAfterLogin() throws Exception {
        AppStart.home();
        AppStart.bindChatService();
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class, DeepLinkActivity.newIntent("marketly:///external_url/"
                + "?url=https://www.example.com/inspection?override=inspection_consent&inspection_id=78")).setup().get();
        Activity consent = AutosBookingJobTest.next(link).get();
        AppStart.logInAsked(consent);
        String postWithReport = consent.getString(R.string.confirm_to_post_ad_with_inspection_report);
        AppStart.await(() -> AutosBookingJobTest.find(consent.getWindow().getDecorView(), postWithReport) != null);
        return consent;
    }

    /** The listing form the consent screen has started: the price, then the place (Mumbai), then its Next. */
    static Activity priceAndPlace(Activity consent) throws Exception {
        Activity flow = Robolectric.buildActivity(O2OFlowActivity.class, AppStart.nextStartedIntent(consent, O2OFlowActivity.class)).setup().get();
        ((TextView) AppStart.shown(flow, R.id.priceField).findViewById(R.id.posting_text_view)).setText("650000");
        PostingJobTest.tap(flow, R.id.nextButton);

        PostingJobTest.choosePlace(flow, R.id.locationHolder);
        PostingJobTest.tap(flow, R.id.btnNext);
        return flow;
    }
}
