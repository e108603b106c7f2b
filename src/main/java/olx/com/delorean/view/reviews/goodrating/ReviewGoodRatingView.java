/*
 * View contract for the good-rating step; it adds nothing to ReviewsView.
 */
package olx.com.delorean.view.reviews.goodrating;

import olx.com.delorean.view.reviews.base.ReviewsView;

public interface ReviewGoodRatingView extends ReviewsView {
}
