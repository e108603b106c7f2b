package olx.com.delorean.view.reviews.boughtit;

import g.b;

public final class ReviewBoughtItFragmentMembersInjector implements b<ReviewBoughtItFragment> {
  /**
   * Writes the package-private field directly, so presenter cannot be made private.
   */
  public static void injectPresenter(final ReviewBoughtItFragment instance, final ReviewBoughtItPresenter presenter) {
    instance.presenter = presenter;
  }
}
