/*
 * Presenter contract for the excellent-rating step; it adds nothing to ReviewsPresenter.
 */
package olx.com.delorean.view.reviews.excellentrating;

import olx.com.delorean.view.reviews.base.ReviewsPresenter;

public interface ReviewExcellentRatingPresenterContract extends ReviewsPresenter {
}
