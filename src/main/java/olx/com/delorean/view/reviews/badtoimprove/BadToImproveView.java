/*
 * Marker view type for the bad-to-improve screen; it adds nothing to ReviewsView.
 */
package olx.com.delorean.view.reviews.badtoimprove;

import olx.com.delorean.view.reviews.base.ReviewsView;

public interface BadToImproveView extends ReviewsView {
}
