/*
 * View contract that adds a callback for the seller name once it has been fetched.
 */
package olx.com.delorean.view.reviews.boughtit;

import olx.com.delorean.view.reviews.base.ReviewsView;

public interface ReviewBoughtItView extends ReviewsView {
    void showSellerName(String name);
}
