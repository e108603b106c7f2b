/*
 * Dagger members injector for the bad-rating fragment: injectMembers sets nothing itself, and the
 * static injectPresenter writes the presenter straight into the fragment's package-visible field.
 */
package olx.com.delorean.view.reviews.badrating;

import dagger.MembersInjector;
public final class BadRatingFragmentMembersInjector implements MembersInjector<ReviewBadRatingFragment> {
  @Override
  public void injectMembers(ReviewBadRatingFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(ReviewBadRatingFragment instance,
      BadRatingPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
