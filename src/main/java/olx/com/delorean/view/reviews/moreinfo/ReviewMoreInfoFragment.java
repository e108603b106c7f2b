/*
 * Shows the wizard step where the buyer can add free text to the review. initializeViews sets up
 * the text field, showReview fills it from the stored review, and the next button passes its text
 * to the presenter. The presenter comes from injection in onCreate.
 */
package olx.com.delorean.view.reviews.moreinfo;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.entity.Review;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.reviews.base.BaseReviewsFragment;
import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;

public class ReviewMoreInfoFragment extends BaseReviewsFragment implements ReviewMoreInfoView {

    ReviewMoreInfoPresenter presenter;

    /**
     * Filled by the view binding and set back to null on unbind.
     */
    AuthenticationTextFieldView moreInfo;

    @Override
    protected String getTitle() {
        return getString(R.string.reviews_more_info_title);
    }

    @Override
    protected String getDescription() {
        // There is no description line for this step; the field's hint carries that text instead.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_review_more_info;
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
    protected void initializeViews() {
        super.initializeViews();
        // The prompt goes into the hint, and the field shows four lines of text.
        moreInfo.setHint(R.string.reviews_more_info_desc);
        moreInfo.setLines(4);
    }

    @Override
    public void showReview(Review review) {
        super.showReview(review);
        String moreInfoReview = review.getMoreInfo();
        // A null stored text leaves the field as it is, so text already typed is not wiped.
        if (moreInfoReview != null) {
            moreInfo.setText(moreInfoReview);
        }
    }

    public void nextButtonClick() {
        // The text is passed as it stands, empty or not. How it is handled is left to the
        // presenter.
        presenter.submitMoreInfo(moreInfo.getText());
    }
}
