package olx.com.delorean.view.reviews.badtoimprove;

import g.b;

public final class BadToImproveFragmentMembersInjector implements b<ReviewBadToImproveFragment> {
  /**
   * Writes the package-private presenter field directly, so that field must keep its name and
   * visibility.
   */
  public static void injectPresenter(ReviewBadToImproveFragment instance,
      BadToImprovePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
