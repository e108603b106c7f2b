package olx.com.delorean.view.reviews.badrating;

import g.b;

public final class BadRatingFragmentMembersInjector implements b<ReviewBadRatingFragment> {
  /**
   * Writes the package-private presenter field directly, so that field must keep its name and
   * visibility.
   */
  public static void injectPresenter(ReviewBadRatingFragment instance,
      BadRatingPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
