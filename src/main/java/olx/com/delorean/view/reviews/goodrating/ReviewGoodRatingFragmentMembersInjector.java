/*
 * Writes the fragment's presenter. injectMembers does nothing, so the package-visible field is set
 * only through injectPresenter.
 */
package olx.com.delorean.view.reviews.goodrating;

import dagger.MembersInjector;
public final class ReviewGoodRatingFragmentMembersInjector implements MembersInjector<ReviewGoodRatingFragment> {
  @Override
  public void injectMembers(ReviewGoodRatingFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(final ReviewGoodRatingFragment instance,
      final ReviewGoodRatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
