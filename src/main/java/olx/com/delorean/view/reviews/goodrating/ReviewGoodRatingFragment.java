/*
 * Shows the good-rating step of the review wizard as a tag cloud. Each feedback entry in the
 * review's rating becomes a tag carrying its key, message and selected flag. The cloud is laid out
 * allowing at most three selections, and tag errors raise a snackbar. Pressing next passes the
 * selected keys to the presenter, which submits them and advances to the step the server returns.
 */
package olx.com.delorean.view.reviews.goodrating;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.entity.Feedback;
import com.syletia.panamera.domain.buyers.review.entity.Review;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.reviews.base.BaseReviewsFragment;
import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;
import olx.com.delorean.view.tagcloud.Tag;
import olx.com.delorean.view.tagcloud.TagCloudView;

public class ReviewGoodRatingFragment extends BaseReviewsFragment implements ReviewGoodRatingView {

    ReviewGoodRatingPresenter presenter;
    TagCloudView tagCloudView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate and before any review is shown, because showReview
        // and nextButtonClick use presenter.
        getNetComponent().inject(this);
    }

    @Override
    public void showReview(final Review review) {
        super.showReview(review);
        // The items are set first so layoutTags arranges this review's tags. The three-tag limit
        // and the error listener are reapplied on every review shown.
        tagCloudView.setItems(buildTagItems(review));
        tagCloudView.layoutTags();
        tagCloudView.setMaxItemsSelected(3);
        tagCloudView.setTagErrorListener(
                () -> SnackbarUtils.createStyledSnackbar(getView(), getString(R.string.review_mx_error), 0).show());
    }

    @Override
    protected BaseReviewsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getDescription() {
        return getString(R.string.reviews_feedback_rating_good_desc);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.reviews_feedback_rating_good_title);
    }

    private List<Tag> buildTagItems(Review review) {
        // Tags follow the rating list's order. An empty rating yields no tags, while a null rating
        // throws in the loop.
        List<Feedback> feedbacks = review.getRating();

        List<Tag> tagItems = new ArrayList<>();
        for (Feedback feedback : feedbacks) {
            tagItems.add(new Tag(feedback.getKey(), feedback.getMessage(), feedback.getSelected()));
        }

        return tagItems;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_review_feedback;
    }

    public void nextButtonClick() {
        // The selected values are the feedback keys given to each Tag, which the presenter sends
        // on unchanged.
        List<String> selectedTagKeys = tagCloudView.getSelectedTags();
        presenter.submitRating(selectedTagKeys);
    }
}
