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
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.posting.PostingActivity;

/**
 * The price estimate while posting: in the price-recommendation experiment, a phone posted where
 * the backend prices such ads asks for the place before the price; the price step then shows the
 * backend's estimate from the similar ads it holds (the seeded Samsung at ₹ 12,500), how likely a
 * deal is at that price, and fills the price with it.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PricePredictionJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void thePriceStepShowsTheBackendsEstimate() throws Exception {
        System.setProperty("marketplace.laquesis.tests", "PAN-44856@b");
        try {
            Activity home = AppStart.home();
            AppStart.bindChatService();
            // The host's part: the media store holds a photo.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            Robolectric.buildContentProvider(AppStart.DeviceImages.class).create("media");
            ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_sell_active);
            shadowOf(Looper.getMainLooper()).idle();
            Activity posting = Robolectric.buildActivity(PostingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            PostingJobTest.click(posting, "Mobiles");
            PostingJobTest.click(posting, "Mobile Phones");
            ((TextView) AppStart.shown(posting, R.id.title)).setText("Samsung Galaxy M21, like new");
            ((TextView) AppStart.shown(posting, R.id.description)).setText("Bought in March, with its box and charger.");
            posting.getWindow().getDecorView().findViewWithTag("brand").performClick();
            FragmentManager fragments = ((FragmentActivity) posting).getSupportFragmentManager();
            AppStart.await(() -> fragments.findFragmentByTag("AttributeValueSelectionDialog") != null);
            PostingJobTest.click(((DialogFragment) fragments.findFragmentByTag("AttributeValueSelectionDialog")).getDialog().getWindow().getDecorView(), "Samsung");
            PostingJobTest.tap(posting, R.id.next_button);
            Intent loginIntent = shadowOf(posting).getNextStartedActivity();
            Activity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
            LoginJobTest.logIn(login);
            AppStart.await(login::isFinishing);
            shadowOf(posting).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
            PostingJobTest.tap(posting, R.id.next_button);
            PostingJobTest.pickPhoto(posting);

            // The place comes first now: Maharashtra, then Mumbai.
            PostingJobTest.choosePlace(posting);
            PostingJobTest.tap(posting, R.id.next_button);

            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.await(() -> AppStart.visibleTexts(posting).contains("₹ 12,500")));
            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.visibleTexts(posting).contains("80% chance of a deal"));
            assertEquals("12500", ((TextView) AppStart.shown(posting, R.id.price_field).findViewById(R.id.posting_text_view)).getText().toString());
        } finally {
            System.clearProperty("marketplace.laquesis.tests");
        }
    }
}
