/*
 * Lets the dependency graph give the good-to-improve fragment its presenter. injectMembers sets
 * nothing, so the presenter field is filled only by the static injectPresenter.
 */
package olx.com.delorean.view.reviews.goodtoimprove;

import dagger.MembersInjector;
public final class ReviewGoodToImproveFragmentInjector implements MembersInjector<ReviewGoodToImproveFragment> {
  @Override
  public void injectMembers(ReviewGoodToImproveFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Writes straight into the fragment's package-private field, with no null check.
   */
  public static void injectPresenter( final ReviewGoodToImproveFragment instance,
      final ReviewGoodToImprovePresenter presenter) {
    instance.presenter = presenter;
  }
}
