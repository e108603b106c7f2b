/*
 * Marker view type for the bad-rating screen; it adds nothing to ReviewsView.
 */
package olx.com.delorean.view.reviews.badrating;

import olx.com.delorean.view.reviews.base.ReviewsView;

public interface BadRatingView extends ReviewsView {
}
