package olx.com.delorean.view.reviews.moreinfo;

import g.b;

public final class ReviewMoreInfoFragmentInjector implements b<ReviewMoreInfoFragment> {
  public static void injectPresenter( final ReviewMoreInfoFragment instance,
      final ReviewMoreInfoPresenter presenter) {
    // Assigns the presenter directly, so the fragment field stays package-private.
    instance.presenter = presenter;
  }
}
