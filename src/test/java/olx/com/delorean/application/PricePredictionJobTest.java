package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import olx.com.delorean.view.posting.PriceRecommendationBottomSheet;

/**
 * The price estimate while posting: in the price-recommendation experiment, a phone posted where
 * the backend prices such ads asks for the place before the price; the price step then shows the
 * backend's estimate from the similar ads it holds (the seeded Samsung at ₹ 12,500), how likely a
 * deal is at that price, and fills the price with it; the estimate's info opens the sheet that
 * tells what it is drawn from, which the device turning brings back.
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
            Activity posting = PostingJobTest.samsungUpToPhoto();

            // The place comes first now: Maharashtra, then Mumbai.
            PostingJobTest.choosePlace(posting, R.id.change_location);
            PostingJobTest.tap(posting, R.id.next_button);

            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.await(() -> AppStart.visibleTexts(posting).contains("₹ 12,500")));
            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.visibleTexts(posting).contains("80% chance of a deal"));
            assertEquals("12500", ((TextView) AppStart.shown(posting, R.id.price_field).findViewById(R.id.posting_text_view)).getText().toString());

            // The estimate's info opens its sheet, which tells what it is drawn from.
            AppStart.shown(posting, R.id.poweredByIcon).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(AppStart.visibleTexts(sheet).toString(), AppStart.visibleTexts(sheet).contains("Prices of similar active ads"));

            // The device turns with the sheet up: the sheet comes back with its text, and back closes it.
            ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(posting), "controller");
            FragmentActivity turned = (FragmentActivity) screen.recreate().get();
            DialogFragment info = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag(PriceRecommendationBottomSheet.class.getName());
            assertTrue(AppStart.visibleTexts(info.requireDialog().getWindow().getDecorView()).contains("Prices of similar active ads"));
            info.requireDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("marketplace.laquesis.tests");
        }
    }
}
