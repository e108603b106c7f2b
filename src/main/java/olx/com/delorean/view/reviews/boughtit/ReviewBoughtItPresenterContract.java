/*
 * Presenter contract for the bought-it step; it adds nothing to ReviewsPresenter.
 */
package olx.com.delorean.view.reviews.boughtit;

import olx.com.delorean.view.reviews.base.ReviewsPresenter;

public interface ReviewBoughtItPresenterContract extends ReviewsPresenter {
}
