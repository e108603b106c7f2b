/*
 * Presenter contract for the good-rating step; it adds nothing to ReviewsPresenter.
 */
package olx.com.delorean.view.reviews.goodrating;

import olx.com.delorean.view.reviews.base.ReviewsPresenter;

public interface ReviewGoodRatingPresenterContract extends ReviewsPresenter {
}
