package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.services.ServiceLocator;
import com.norravia.pk.R;
import com.syletia.panamera.presentation.rateus.RateUsActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.MarkAsSoldActivity;
import olx.com.delorean.view.ad.MyAdsPublishedAdView;

/**
 * Rate-us after a sale: with the rate_us flag on, the seller's own ad page marks the ad sold at the
 * backend through the mark-as-sold screen and then asks for a rating; the answer leads to the
 * feedback or to the store.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RateUsJobTest {

    private static final String AD = "Samsung Galaxy M31, 6GB RAM";

    @ClassRule
    public static final Backend server = new Backend();

    /** The seller's own ad page marks the ad sold at the backend and then asks for a rating. */
    @Test
    public void markingAnAdSoldAsksForARating() throws Exception {
        System.setProperty("marketplace.laquesis.flags", "rate_us");
        try {
            Activity home = AppStart.home();
            AppStart.bindChatService();
            AppStart.logInFromTab(home, R.id.navigation_favorites);
            assertTrue(AppStart.await(() -> AppStart.visibleTexts(home).contains(AD)));
            View card = withText(home.getWindow().getDecorView(), AD);
            while (!(card instanceof MyAdsPublishedAdView)) card = (View) card.getParent();
            card.performClick();
            Activity page = AppStart.openActivity(AppStart.nextStartedIntent(home, ItemDetailsActivity.class));
            assertTrue(AppStart.await(() -> withText(page.getWindow().getDecorView(), "Mark as sold") != null));
            withText(page.getWindow().getDecorView(), "Mark as sold").performClick();
            Intent markAsSold = AppStart.nextStartedIntent(page, MarkAsSoldActivity.class);
            Activity sold = Robolectric.buildActivity(MarkAsSoldActivity.class, markAsSold).setup().get();
            ListView buyers = sold.findViewById(android.R.id.list);
            assertTrue(AppStart.await(() -> buyers.getAdapter() != null && buyers.getAdapter().getCount() > 1));
            // Its first buyer is someone outside the app.
            assertTrue(AppStart.visibleTexts(sold).toString(), AppStart.visibleTexts(sold).contains("Someone outside Bazaario"));
            buyers.performItemClick(null, 1, 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
            assertTrue(AppStart.await(sold::isFinishing));

            shadowOf(page).receiveResult(markAsSold, Activity.RESULT_OK, shadowOf(sold).getResultIntent());
            Intent rateUs = AppStart.nextStartedIntent(page, RateUsActivity.class);

            // "Not really" asks for feedback, whose sending ends the flow and asks no more.
            Activity feedback = Robolectric.buildActivity(RateUsActivity.class, rateUs).setup().get();
            AppStart.shown(feedback, R.id.not_really_button).performClick();
            AppStart.typeInto(AppStart.shown(feedback, R.id.comment), "Selling took too long");
            AppStart.shown(feedback, R.id.submit_button).performClick();
            assertTrue(feedback.isFinishing());
            assertFalse(ServiceLocator.getRateUsService().getValue().canShow());
            // "Love it" asks for a rating, which opens the store's page and thanks the user.
            Activity rate = Robolectric.buildActivity(RateUsActivity.class, rateUs).setup().get();
            AppStart.shown(rate, R.id.love_it_button).performClick();
            AppStart.shown(rate, R.id.rate_button).performClick();
            Intent store = shadowOf(rate).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market", store.getData().getScheme());
            AppStart.shown(rate, R.id.close_button).performClick();
            assertTrue(rate.isFinishing());
        } finally {
            System.clearProperty("marketplace.laquesis.flags");
        }
    }

    /** The shown view that shows this text. */
    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
