/*
 * The view type for this step. It needs nothing beyond ReviewsView.
 */
package olx.com.delorean.view.reviews.moreinfo;

import olx.com.delorean.view.reviews.base.ReviewsView;

public interface ReviewMoreInfoView extends ReviewsView {
}
