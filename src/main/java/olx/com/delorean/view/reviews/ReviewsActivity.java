/*
 * Runs a buyer's review as a series of screens, one fragment per ReviewStep. createIntent packs
 * the buyer, seller and ad ids into the intent extras. onCreate opens the BEGIN step on a fresh
 * start. From then on, the step fragments move the flow by calling showStep through
 * ReviewNavigator. showStep remembers the step on screen and ignores a repeat of it, while ERROR
 * and any step without a fragment close the activity. goHome leaves the flow for the home task.
 */
package olx.com.delorean.view.reviews;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;

import app.navigation.intents.NavigationIntents;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.reviews.badrating.ReviewBadRatingFragment;
import olx.com.delorean.view.reviews.badtoimprove.ReviewBadToImproveFragment;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItFragment;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingFragment;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingFragment;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImproveFragment;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoFragment;
import olx.com.delorean.view.reviews.rate.ReviewRateFragment;

/**
 * A buyer's review of a seller for an ad, one step a screen. Each step's fragment reads the
 * buyer, seller and ad from this activity's intent.
 */
public class ReviewsActivity extends BaseFragmentActivity implements ReviewNavigator {

    /**
     * Whoever reads the ids back must use these same three keys: buyer_id, seller_id and ad_id.
     */
    public static Intent createIntent(String buyerId, String sellerId, String adId) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ReviewsActivity.class);
        intent.putExtra("buyer_id", buyerId);
        intent.putExtra("seller_id", sellerId);
        intent.putExtra("ad_id", adId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start opens BEGIN; when the activity is restored from saved state this call
        // is skipped.
        if (savedInstanceState == null) {
            showStep(ReviewStep.BEGIN);
        }
    }

    /** The step on screen: each step's fragment loads the review and asks for its saved step again. */
    private ReviewStep shownStep;

    @Override
    public void showStep(ReviewStep step) {
        // A step equal to the one on screen is dropped, so a fragment that reports its saved step
        // while loading does not replace itself with a new copy.
        if (step == shownStep) {
            return;
        }
        // Recorded before the switch, so ERROR and any other step are stored too, even though they
        // show no fragment.
        shownStep = step;
        Fragment fragment;
        switch (step) {
            case BEGIN:
                fragment = new ReviewRateFragment();
                break;
            case BAD_RATING:
                fragment = new ReviewBadRatingFragment();
                break;
            case GOOD_RATING:
                fragment = new ReviewGoodRatingFragment();
                break;
            case EXCELLENT_RATING:
                fragment = new ReviewExcellentRatingFragment();
                break;
            case BAD_TO_IMPROVE:
                fragment = new ReviewBadToImproveFragment();
                break;
            case GOOD_TO_IMPROVE:
                fragment = new ReviewGoodToImproveFragment();
                break;
            case BOUGHT_IT:
                fragment = new ReviewBoughtItFragment();
                break;
            case MORE_INFO:
                fragment = new ReviewMoreInfoFragment();
                break;
            // ERROR shows a short toast and closes the flow without showing a fragment.
            case ERROR:
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                finish();
                return;
            // Any other step value has no screen here and closes the activity with no message.
            default:
                finish();
                return;
        }
        showFragment(fragment, false);
    }

    @Override
    public void goHome() {
        // Home is started first and finish() then removes the review screen, so back from home
        // does not return to it.
        startActivity(NavigationIntents.homeTaskIntent());
        finish();
    }
}
