package olx.com.delorean.fragments.myads;

import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsFilterPresenter;

import g.b;

public final class MyAdsFilterFragment_MembersInjector implements b<MyAdsFilterFragment> {
  /**
   * Writes the presenter field directly; initializeViews uses it, so this must run first.
   */
  public static void injectPresenter(MyAdsFilterFragment instance,
      MyAdsFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
