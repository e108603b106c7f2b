/*
 * Shared screen logic for every review step: it reads buyer, seller and ad ids from the host
 * activity's intent, starts the presenter's load, sets the wizard header and next button, and
 * forwards step changes, loading state and closing to the host. Subclasses supply the presenter,
 * title and description. The host activity is expected to implement ReviewNavigator: listener is
 * set only then, and showStep, showLoading, hideLoading and close call it directly.
 */
package olx.com.delorean.view.reviews.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ScrollView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;

import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.StepBar;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.reviews.ReviewNavigator;
import olx.com.delorean.view.wizard.WizardHeaderView;

public abstract class BaseReviewsFragment extends BaseFragment
        implements ReviewsView {

    protected ScrollView scrollView;

    protected StepBar stepBar;

    protected WizardHeaderView wizardHeader;

    protected Button nextButton;

    private ReviewNavigator listener;

    private String getAdId() {
        return getIntentExtras().getString("ad_id");
    }

    @Override
    public void setUpStepBar(int from, int to) {
        // from and to come straight from the presenter, e.g. (5, 3) on the bad-rating screen.
        stepBar.setSteps(new StepBar.StepConfig(4, R.color.primary, from, to));
    }

    /**
     * Extras of the activity's launch intent; getExtras returns null when the intent carries none,
     * so the id getters need the activity launched with extras.
     */
    private Bundle getIntentExtras() {
        return getActivity().getIntent().getExtras();
    }

    private String getSellerId() {
        return getIntentExtras().getString("seller_id");
    }

    private String getBuyerId() {
        return getIntentExtras().getString("buyer_id");
    }

    @Override
    public void showStep(ReviewStep step) {
        listener.showStep(step);
    }

    protected abstract BaseReviewsPresenter getPresenter();

    protected abstract String getTitle();

    protected abstract String getDescription();

    @Override
    protected void initializeViews() {
        // setView must come before loadReview, because the load's callbacks call back into the
        // view.
        getPresenter().setView(this);
        // Ids are passed as buyer, seller, ad to match loadReview's parameter order.
        getPresenter().loadReview(getBuyerId(), getSellerId(), getAdId());

        wizardHeader.setTexts(getTitle(), getDescription());
        nextButton.setText(R.string.login_next_button);
        DrawableUtils.setCompoundDrawablesFromRes(nextButton, R.color.neutral_main_light,
                0, 0, R.drawable.ic_arrow_right1, 0);
    }

    public void closeButtonClick() {
        getPresenter().closeButtonClicked();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ReviewNavigator) {
            listener = (ReviewNavigator) activity;
        }
    }

    @Override
    public void onStop() {
        // Stopping the presenter disposes its subscriptions, so a load or submit still running
        // when the screen stops never calls back into it.
        getPresenter().stop();
        super.onStop();
    }

    /**
     * Empty by default; subclasses override it to fill their content and call super first.
     */
    @Override
    public void showReview(Review review) {

    }

    @Override
    public void showLoading() {
        listener.showLoading();
    }

    @Override
    public void hideLoading() {
        listener.hideLoading();
    }

    @Override
    public void close() {
        listener.goHome();
    }
}
