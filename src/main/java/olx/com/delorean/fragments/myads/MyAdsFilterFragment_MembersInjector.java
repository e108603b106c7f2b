/*
 * Sets the filter fragment's presenter through one static method. injectMembers leaves the
 * instance untouched, so the presenter stays null until injectPresenter runs.
 */
package olx.com.delorean.fragments.myads;

import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsFilterPresenter;

import dagger.MembersInjector;

public final class MyAdsFilterFragment_MembersInjector implements MembersInjector<MyAdsFilterFragment> {
  @Override
  public void injectMembers(MyAdsFilterFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(MyAdsFilterFragment instance,
      MyAdsFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
