/*
 * Marks the presenter type for this step. It adds nothing to ReviewsPresenter.
 */
package olx.com.delorean.view.reviews.goodtoimprove;

import olx.com.delorean.view.reviews.base.ReviewsPresenter;

public interface ReviewGoodToImprovePresenterContract extends ReviewsPresenter {
}
