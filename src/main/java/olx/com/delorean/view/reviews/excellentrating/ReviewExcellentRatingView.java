/*
 * View contract for the excellent-rating step; it adds nothing to ReviewsView.
 */
package olx.com.delorean.view.reviews.excellentrating;

import olx.com.delorean.view.reviews.base.ReviewsView;

public interface ReviewExcellentRatingView extends ReviewsView {
}
