package olx.com.delorean.view.reviews.rate;

import g.b;

public final class ReviewRateFragmentInjector implements b<ReviewRateFragment> {
  public static void injectPresenter( final ReviewRateFragment instance,
      final ReviewRatePresenter presenter) {
    // Assigns the presenter directly, so the fragment field stays package-private.
    instance.presenter = presenter;
  }
}
