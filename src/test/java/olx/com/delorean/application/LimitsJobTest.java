package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.activities.PaymentActivity;

/**
 * The free listing limit: Asha already has three active ads in Mobiles (the seed's one and two she
 * posted before), so the backend holds her next one there as limited, and posting it offers the
 * package that lifts the limit; bought for the ad and paid, it puts the ad live.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LimitsJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void anAdOverTheFreeLimitOffersTheLimitPackageThatPutsItLiveOncePaid() throws Exception {
        String token = JsonParser.parseString(server.post("/v1/auth/authenticate", "{\"grantType\":\"password\","
                + "\"method\":\"email\",\"email\":\"asha@example.com\",\"password\":\"secret12\"}", null))
                .getAsJsonObject().get("access_token").getAsString();
        for (String title : new String[] {"Redmi Note 9, 64 GB", "Nokia 5.4, blue"}) {
            postAs(token, "{\"category_id\":\"1453\",\"title\":\"" + title + "\",\"description\":\"Works well, with its charger.\","
                    + "\"price\":5000,\"params\":{\"brand\":\"samsung\"},\"place\":\"4058997\"}");
        }

        Activity posting = PostingJobTest.samsungUpToPhoto();
        ((TextView) AppStart.shown(posting, R.id.price_field).findViewById(R.id.posting_text_view)).setText("15000");
        PostingJobTest.tap(posting, R.id.next_button);
        PostingJobTest.placeAndPost(posting);

        assertTrue(AppStart.await(posting::isFinishing));
        Intent offer = AppStart.nextStartedIntent(posting, PackageListingActivity.class);
        JsonObject ad = server.server().table("items").values().stream()
                .filter(i -> "Samsung Galaxy M21, like new".equals(i.get("title").getAsString())).findFirst().orElseThrow();
        assertEquals("limited", ad.getAsJsonObject("status").get("status").getAsString());

        Activity packages = Robolectric.buildActivity(PackageListingActivity.class, offer).setup().get();
        assertTrue(AppStart.visibleTexts(packages).toString(), AppStart.await(() -> AppStart.visibleTexts(packages).contains("Post more ads")));

        // The limit's package bought for the ad and paid (only a test can) before its checkout page answers: the
        // payment closes with success, the backend has used the package on the ad, which is live, and the success
        // screen says so.
        AppStart.shown(packages, ViewIds.propositionPrimaryButton).performClick();
        Intent paying = AppStart.nextStartedIntent(packages, PaymentActivity.class);
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, paying).setup().get();
        WebView checkout = (WebView) AppStart.shown(payment, R.id.webView);
        assertTrue(AppStart.await(() -> shadowOf(checkout).getLastLoadedUrl() != null));
        server.server().setOrderPaid(Uri.parse(shadowOf(checkout).getLastLoadedUrl()).getLastPathSegment());
        PackagesJobTest.checkoutPage(checkout);
        assertTrue(AppStart.await(payment::isFinishing));
        shadowOf(packages).receiveResult(paying, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertEquals("active", ad.getAsJsonObject("status").get("status").getAsString());
        assertTrue(AppStart.visibleTexts(packages).toString(), AppStart.await(() -> AppStart.visibleTexts(packages).contains("Your ad will be live soon")));

        // One more ad there is held too, but the seller now holds the bought package: posting offers it for the ad,
        // and applied there it puts the ad live.
        // The seller starts the app again: screens the app asked to open before and no step opened (Smart Lock) are gone.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity again = PostingJobTest.openPosting();
        PostingJobTest.click(again, "Mobiles");
        PostingJobTest.click(again, "Mobile Phones");
        ((TextView) AppStart.shown(again, R.id.title)).setText("Samsung Galaxy A12, 4 GB RAM");
        ((TextView) AppStart.shown(again, R.id.description)).setText("One year old, no scratches, with its box.");
        PostingJobTest.pickValue(again, "brand", "Samsung");
        PostingJobTest.tap(again, R.id.next_button);
        PostingJobTest.pickPhoto(again);
        ((TextView) AppStart.shown(again, R.id.price_field).findViewById(R.id.posting_text_view)).setText("9000");
        PostingJobTest.tap(again, R.id.next_button);
        PostingJobTest.placeAndPost(again);
        Activity held = Robolectric.buildActivity(PackageListingActivity.class, AppStart.nextStartedIntent(again, PackageListingActivity.class)).setup().get();
        assertTrue(AppStart.visibleTexts(held).toString(), AppStart.await(() -> AppStart.visibleTexts(held).contains("Post more ads")));
        PostingJobTest.tap(held, R.id.consumption_activate_btn);
        // The success screen tells what is left of the package (of its five, the first ad took one and this one another) and for how long.
        assertTrue(AppStart.visibleTexts(held).toString(), AppStart.await(() -> AppStart.visibleTexts(held).contains("3 ads left, valid for 29 days, in Post more ads")));
        JsonObject next = server.server().table("items").values().stream()
                .filter(i -> "Samsung Galaxy A12, 4 GB RAM".equals(i.get("title").getAsString())).findFirst().orElseThrow();
        assertTrue(next.toString(), AppStart.await(() -> "active".equals(next.getAsJsonObject("status").get("status").getAsString())));
    }

    /** Posts that listing as the user of that access token, as an earlier posting of theirs. */
    private static void postAs(String token, String body) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/api/v2/items").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = post.getInputStream()) {
            in.readAllBytes();
        }
    }
}
