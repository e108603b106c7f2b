/*
 * Dagger members injector for the bad-to-improve fragment: injectMembers sets nothing itself, and
 * the static injectPresenter writes the presenter straight into the fragment's package-visible
 * field.
 */
package olx.com.delorean.view.reviews.badtoimprove;

import dagger.MembersInjector;
public final class BadToImproveFragmentMembersInjector implements MembersInjector<ReviewBadToImproveFragment> {
  @Override
  public void injectMembers(ReviewBadToImproveFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(ReviewBadToImproveFragment instance,
      BadToImprovePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
