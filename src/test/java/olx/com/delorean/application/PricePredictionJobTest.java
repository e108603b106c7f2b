package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The price estimate while posting: in the price-recommendation experiment, a phone posted where
 * the backend prices such ads asks for the place before the price; the price step then shows the
 * backend's estimate from the similar ads it holds (the seeded Samsung at ₹ 12,500), how likely a
 * deal is at that price, and fills the price with it; the estimate's info opens the sheet that
 * tells what it is drawn from.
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
        } finally {
            System.clearProperty("marketplace.laquesis.tests");
        }
    }
}
