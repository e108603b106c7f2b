/*
 * Shows the review wizard step where the buyer picks what could be better. Each Feedback item of
 * the review becomes a tag in a cloud, and the next button sends the picked tags to the presenter.
 * The base fragment asks the overridden getters for the layout, title, description and presenter.
 * The presenter comes from injection in onCreate, and the view binding fills tagCloudView, so
 * showReview and nextButtonClick need the view to be bound.
 */
package olx.com.delorean.view.reviews.goodtoimprove;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.entity.Feedback;
import com.syletia.panamera.domain.buyers.review.entity.Review;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.reviews.base.BaseReviewsFragment;
import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;
import olx.com.delorean.view.tagcloud.TagCloudView;
import olx.com.delorean.view.tagcloud.Tag;

public class ReviewGoodToImproveFragment extends BaseReviewsFragment implements ReviewGoodToImproveView {

    /**
     * Package-private so that injectPresenter, in the same package, can assign it from outside.
     */
    ReviewGoodToImprovePresenter presenter;

    /**
     * Filled by the view binding's constructor and set back to null in unbind.
     */
    TagCloudView tagCloudView;

    @Override
    protected String getTitle() {
        return getString(R.string.reviews_feedback_to_improve_title);
    }

    @Override
    protected String getDescription() {
        return getString(R.string.reviews_feedback_to_improve_desc);
    }

    @Override
    protected BaseReviewsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_review_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    /**
     * Builds one Tag per Feedback, in the same order, carrying its selected flag so earlier
     * picks show as selected again. An empty list gives an empty cloud.
     */
    private List<Tag> toTagItems(Review review) {
        List<Feedback> toImprove = review.getToImprove();
        List<Tag> tagItems = new ArrayList<>();
        for (Feedback feedback : toImprove) {
            tagItems.add(new Tag(feedback.getKey(), feedback.getMessage(), feedback.getSelected()));
        }
        return tagItems;
    }

    @Override
    public void showReview(Review review) {
        // The shared parts are handled by the base class first. The cloud is then given its items
        // before layoutTags, so the layout has tags to place.
        super.showReview(review);
        tagCloudView.setItems(toTagItems(review));
        tagCloudView.layoutTags();
        // At most three tags can be picked; trying to pick more shows an error.
        tagCloudView.setMaxItemsSelected(3);
        // Fires when the buyer tries to pick a tag beyond the limit, and shows the error on the
        // fragment's root view.
        tagCloudView.setTagErrorListener(() -> SnackbarUtils.createStyledSnackbar(getView(), getString(R.string.review_mx_error),
                0).show());
    }

    public void nextButtonClick() {
        // Empty when nothing was picked. The presenter then logs the step as a skip, but still
        // sends the list.
        List<String> selectedTags = tagCloudView.getSelectedTags();
        presenter.submitFeedback(selectedTags);
    }
}
