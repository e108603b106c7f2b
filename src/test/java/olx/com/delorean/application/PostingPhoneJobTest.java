package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.posting.PostingActivity;
import olx.com.delorean.view.posting.PostingTransitionFragment;

/**
 * Posting as a seller without a phone, with lister verification on: the last step asks for the
 * phone, the backend sends a code to it (the market's calling code before the number), the code
 * typed verifies the phone, and the flow goes on to the ad's upload step; the backend holds the
 * verified phone on the seller's account.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostingPhoneJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void aSellerWithoutAPhoneVerifiesOneBeforeTheUpload() throws Exception {
        System.setProperty("marketplace.laquesis.flags", "listers_verification");
        try {
            Activity home = AppStart.home();
            AppStart.bindChatService();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            Robolectric.buildContentProvider(AppStart.DeviceImages.class).create("media");
            ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_sell_active);
            shadowOf(Looper.getMainLooper()).idle();
            Activity posting = Robolectric.buildActivity(PostingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            PostingJobTest.click(posting, "Mobiles");
            PostingJobTest.click(posting, "Mobile Phones");
            ((TextView) AppStart.shown(posting, R.id.title)).setText("Redmi Note 9, 64 GB");
            ((TextView) AppStart.shown(posting, R.id.description)).setText("Two years old, screen without scratches.");
            posting.getWindow().getDecorView().findViewWithTag("brand").performClick();
            FragmentManager fragments = ((FragmentActivity) posting).getSupportFragmentManager();
            AppStart.await(() -> fragments.findFragmentByTag("AttributeValueSelectionDialog") != null);
            PostingJobTest.click(((DialogFragment) fragments.findFragmentByTag("AttributeValueSelectionDialog")).getDialog().getWindow().getDecorView(), "Samsung");
            PostingJobTest.tap(posting, R.id.next_button);
            Intent loginIntent = shadowOf(posting).getNextStartedActivity();
            Activity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
            AppStart.shown(login, R.id.authentication_email).performClick();
            AppStart.typeInto(AppStart.shown(login, R.id.login_email), "kiran@example.com");
            AppStart.shown(login, R.id.send_button).performClick();
            AppStart.typeInto(AppStart.shown(login, R.id.login_password), "secret34");
            AppStart.shown(login, R.id.login_button).performClick();
            AppStart.await(login::isFinishing);
            shadowOf(posting).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
            PostingJobTest.tap(posting, R.id.next_button);
            PostingJobTest.pickPhoto(posting);
            ((TextView) AppStart.shown(posting, R.id.price_field).findViewById(R.id.posting_text_view)).setText("9000");
            PostingJobTest.tap(posting, R.id.next_button);
            PostingJobTest.choosePlace(posting);
            PostingJobTest.tap(posting, R.id.next_button);

            // The last step asks for the phone; the code sent to it is typed in the step after.
            AppStart.typeInto(AppStart.shown(posting, R.id.phone_number), "9800000055");
            PostingJobTest.tap(posting, R.id.send_button);
            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.await(() -> server.sentCode("+919800000055") != null));
            AppStart.typeInto(AppStart.shown(posting, R.id.pinCodeField), server.sentCode("+919800000055"));

            // The code verified the phone: the ad's upload follows, and the phone is the seller's, verified.
            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.await(() -> fragments.getFragments().stream().anyMatch(PostingTransitionFragment.class::isInstance)));
            String user = server.get("/api/v1/users/find?phone=%2B919800000055");
            assertTrue(user, user.contains("\"id\":\"102\"") && user.contains("\"type\":\"phone\""));
            PostingJobTest.runPostingService();
            assertTrue(AppStart.await(posting::isFinishing));
            JsonObject ad = JsonParser.parseString(server.get("/api/v2/users/102/items")).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            assertEquals("Redmi Note 9, 64 GB", ad.get("title").getAsString());
        } finally {
            System.clearProperty("marketplace.laquesis.flags");
        }
    }
}
