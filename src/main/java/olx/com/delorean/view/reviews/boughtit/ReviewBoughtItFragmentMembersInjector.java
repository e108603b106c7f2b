/*
 * Writes the fragment's presenter. injectMembers leaves the instance untouched, so only
 * injectPresenter sets the package-visible field.
 */
package olx.com.delorean.view.reviews.boughtit;

import dagger.MembersInjector;
public final class ReviewBoughtItFragmentMembersInjector implements MembersInjector<ReviewBoughtItFragment> {
  @Override
  public void injectMembers(ReviewBoughtItFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(final ReviewBoughtItFragment instance, final ReviewBoughtItPresenter presenter) {
    instance.presenter = presenter;
  }
}
