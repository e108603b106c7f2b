/*
 * The view for the rating step, which can also show the seller's name in its title.
 */
package olx.com.delorean.view.reviews.rate;

import olx.com.delorean.view.reviews.base.ReviewsView;

public interface ReviewRateView extends ReviewsView {
    void showSellerTitle(String name);
}
