/*
 * The view type for this step. It needs nothing beyond ReviewsView.
 */
package olx.com.delorean.view.reviews.goodtoimprove;

import olx.com.delorean.view.reviews.base.ReviewsView;

public interface ReviewGoodToImproveView extends ReviewsView {
}
