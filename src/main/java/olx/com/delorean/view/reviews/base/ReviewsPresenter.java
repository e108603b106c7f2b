/*
 * Marker type for the review presenters; it declares no methods.
 */
package olx.com.delorean.view.reviews.base;

public interface ReviewsPresenter {

}
