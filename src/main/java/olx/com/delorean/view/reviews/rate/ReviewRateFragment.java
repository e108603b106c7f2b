/*
 * Shows the first wizard step, where the buyer rates the seller. showReview preselects any stored
 * rating and, at the entry step, asks the presenter for the seller's profile. The presenter then
 * calls showSellerTitle to put the seller's name into the header. The next button sends the chosen
 * value to the presenter.
 */
package olx.com.delorean.view.reviews.rate;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.entity.Review;

import olx.com.delorean.view.reviews.SelectReviewView;
import olx.com.delorean.view.reviews.base.BaseReviewsFragment;
import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;

public class ReviewRateFragment extends BaseReviewsFragment implements ReviewRateView {

    ReviewRatePresenter presenter;

    /**
     * Filled by the view binding and set back to null on unbind.
     */
    SelectReviewView rate;

    @Override
    protected String getTitle() {
        // The empty argument fills the name slot of the title until showSellerTitle supplies the
        // seller's name.
        return getString(R.string.reviews_rate_title, "");
    }

    @Override
    protected String getDescription() {
        return getString(R.string.reviews_rate_desc);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_review_rate;
    }

    @Override
    protected BaseReviewsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void showReview(Review review) {
        // The seller's profile is loaded only when the review is at the entry step.
        if (presenter.isEntryStep(review.getStep())) {
            presenter.loadProfileName(review.getSellerId());
        }
        String reviewRate = review.getRate();
        // Without a stored rating, no value is preselected.
        if (reviewRate != null) {
            rate.setStartValueSelected(reviewRate);
        }
    }

    public void nextButtonClick() {
        presenter.submitRate(rate.getSelectedValue());
    }

    @Override
    public void showSellerTitle(String name) {
        // Rebuilds the header with the seller's name in the title, keeping the same description.
        wizardHeader.setTexts(getString(R.string.reviews_rate_title, name), getDescription());
    }
}
