/*
 * Shows the bought-it step of the review wizard: a yes/no toggle under a header that names the
 * seller. After the base fragment shows a review, an entry-step review makes the presenter look up
 * the seller. The lookup's callback rewrites the header through showSellerName. The next button
 * hands the toggle state to the presenter, which submits it and moves the wizard to the step the
 * server returns.
 */
package olx.com.delorean.view.reviews.boughtit;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.entity.Review;

import olx.com.delorean.view.reviews.ToggleReviewView;
import olx.com.delorean.view.reviews.base.BaseReviewsFragment;
import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;

public class ReviewBoughtItFragment extends BaseReviewsFragment implements ReviewBoughtItView {

    ReviewBoughtItPresenter presenter;

    ToggleReviewView toggleReviewView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate because showReview and nextButtonClick both
        // dereference presenter.
        getNetComponent().inject(this);
    }

    @Override
    public void showReview(final Review review) {
        super.showReview(review);
        if (presenter.isEntryStep(review.getStep())) {
            presenter.loadSellerName(review.getSellerId());
        }
    }

    @Override
    public void showSellerName(final String sellerName) {
        // The header keeps getDescription's null description and only swaps in the title that now
        // carries the seller's name.
        wizardHeader.setTexts(getString(R.string.reviews_did_buy_title, sellerName), getDescription());
    }

    @Override
    protected BaseReviewsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getDescription() {
        return null;
    }

    @Override
    protected String getTitle() {
        // Until the seller lookup answers, the title is built with an empty name.
        return getString(R.string.reviews_did_buy_title, "");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_review_bought_it;
    }

    public void nextButtonClick() {
        presenter.submitBoughtItAnswer(toggleReviewView.getSelected());
    }
}
