package olx.com.delorean.view.reviews.goodtoimprove;

import g.b;

public final class ReviewGoodToImproveFragmentInjector implements b<ReviewGoodToImproveFragment> {
  public static void injectPresenter( final ReviewGoodToImproveFragment instance,
      final ReviewGoodToImprovePresenter presenter) {
    // Assigns the presenter directly, so the fragment field stays package-private.
    instance.presenter = presenter;
  }
}
