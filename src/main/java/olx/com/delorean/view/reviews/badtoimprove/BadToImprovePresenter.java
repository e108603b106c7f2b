/*
 * Marker presenter type for the bad-to-improve screen; it adds no methods to ReviewsPresenter.
 */
package olx.com.delorean.view.reviews.badtoimprove;

import olx.com.delorean.view.reviews.base.ReviewsPresenter;

public interface BadToImprovePresenter extends ReviewsPresenter {
}
