/*
 * Callbacks a review screen gives its presenter: content, moving between steps, step bar, loading
 * indicator and closing.
 */
package olx.com.delorean.view.reviews.base;

import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;

public interface ReviewsView {

    void showReview(Review review);

    void showStep(ReviewStep reviewStep);

    /**
     * Called as (total, this screen's value), e.g. (5, 3) on the bad-rating screen.
     */
    void setUpStepBar(int i, int i1);

    void showLoading();

    void hideLoading();

    void close();
}
