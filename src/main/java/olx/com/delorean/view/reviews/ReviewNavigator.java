package olx.com.delorean.view.reviews;

import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;

/**
 * The activity that leads a buyer through the steps of a review.
 */
public interface ReviewNavigator {

    void showStep(ReviewStep step);

    void showLoading();

    void hideLoading();

    void goHome();
}
