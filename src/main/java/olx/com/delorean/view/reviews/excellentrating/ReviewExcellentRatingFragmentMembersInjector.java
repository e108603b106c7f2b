/*
 * Writes the fragment's presenter. injectMembers changes nothing, so the package-visible field is
 * set only through injectPresenter.
 */
package olx.com.delorean.view.reviews.excellentrating;

import dagger.MembersInjector;
public final class ReviewExcellentRatingFragmentMembersInjector implements MembersInjector<ReviewExcellentRatingFragment> {
  @Override
  public void injectMembers(ReviewExcellentRatingFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(final ReviewExcellentRatingFragment instance,
      final ReviewExcellentRatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
