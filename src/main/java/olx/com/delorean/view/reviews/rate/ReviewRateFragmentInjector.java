/*
 * Lets the dependency graph give the rate fragment its presenter. injectMembers sets nothing, so
 * only injectPresenter fills the field.
 */
package olx.com.delorean.view.reviews.rate;

import dagger.MembersInjector;
public final class ReviewRateFragmentInjector implements MembersInjector<ReviewRateFragment> {
  @Override
  public void injectMembers(ReviewRateFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Writes straight into the fragment's package-private field.
   */
  public static void injectPresenter( final ReviewRateFragment instance,
      final ReviewRatePresenter presenter) {
    instance.presenter = presenter;
  }
}
