/*
 * Screen for the bad-to-improve step: it shows the review's to-improve feedback as selectable tags
 * and, when the next button is pressed, hands the selected tags to its presenter. The base
 * fragment starts the review load, and the presenter calls back showReview, which fills the tag
 * cloud. presenter is set by the members injector and tagCloudView by the view binding, not by
 * this class.
 */
package olx.com.delorean.view.reviews.badtoimprove;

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

public class ReviewBadToImproveFragment extends BaseReviewsFragment
        implements BadToImproveView {

    BadToImprovePresenterImpl presenter;

    TagCloudView tagCloudView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_review_feedback;
    }

    /**
     * Maps each Feedback from review.getToImprove() to a Tag in the same order, keeping key,
     * message and selected flag, so tags picked earlier appear selected again.
     */
    private List<Tag> buildTagItems(Review review) {
        List<Feedback> tagItems = review.getToImprove();
        List<Tag> items = new ArrayList<>();
        for (Feedback tag : tagItems) {
            items.add(new Tag(tag.getKey(), tag.getMessage(), tag.getSelected()));
        }
        return items;
    }

    @Override
    protected String getDescription() {
        return getString(R.string.reviews_feedback_to_improve_desc);
    }



    @Override
    public void showReview(Review review) {
        super.showReview(review);

        tagCloudView.setItems(buildTagItems(review));
        tagCloudView.layoutTags();
        // Caps the selection at three tags; the error listener's callback shows a styled snackbar
        // on the fragment's root view.
        tagCloudView.setMaxItemsSelected(3);
        tagCloudView.setTagErrorListener(() ->
                SnackbarUtils.createStyledSnackbar(getView(), getString(R.string.review_mx_error),
                        0).show());
    }


    @Override
    protected BaseReviewsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.reviews_feedback_to_improve_title);
    }

    /**
     * Wired to the next button by the view binding; the presenter chooses the following step from
     * the server's reply.
     */
    public void nextButtonClick() {
        List<String> selectedTags = tagCloudView.getSelectedTags();
        presenter.submitToImprove(selectedTags);
    }

}
