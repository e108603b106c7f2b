package olx.com.delorean.view.reviews.excellentrating;

import g.b;

public final class ReviewExcellentRatingFragmentMembersInjector implements b<ReviewExcellentRatingFragment> {
  /**
   * Writes the package-private field directly, so presenter cannot be made private.
   */
  public static void injectPresenter(final ReviewExcellentRatingFragment instance,
      final ReviewExcellentRatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
