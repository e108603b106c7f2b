/*
 * Marker presenter type for the bad-rating screen; it adds no methods to ReviewsPresenter.
 */
package olx.com.delorean.view.reviews.badrating;

import olx.com.delorean.view.reviews.base.ReviewsPresenter;

public interface BadRatingPresenter extends ReviewsPresenter {
}
