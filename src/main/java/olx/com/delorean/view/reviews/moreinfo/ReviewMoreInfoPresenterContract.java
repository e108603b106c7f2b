/*
 * Marks the presenter type for this step. It adds nothing to ReviewsPresenter.
 */
package olx.com.delorean.view.reviews.moreinfo;

import olx.com.delorean.view.reviews.base.ReviewsPresenter;

public interface ReviewMoreInfoPresenterContract extends ReviewsPresenter {
}
