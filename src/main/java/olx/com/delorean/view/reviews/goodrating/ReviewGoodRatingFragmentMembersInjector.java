package olx.com.delorean.view.reviews.goodrating;

import g.b;

public final class ReviewGoodRatingFragmentMembersInjector implements b<ReviewGoodRatingFragment> {
  /**
   * Writes the package-private field directly, so presenter cannot be made private.
   */
  public static void injectPresenter(final ReviewGoodRatingFragment instance,
      final ReviewGoodRatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
