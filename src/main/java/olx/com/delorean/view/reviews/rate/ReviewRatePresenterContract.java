/*
 * Marks the presenter type for this step. It adds nothing to ReviewsPresenter.
 */
package olx.com.delorean.view.reviews.rate;

import olx.com.delorean.view.reviews.base.ReviewsPresenter;

public interface ReviewRatePresenterContract extends ReviewsPresenter {
}
