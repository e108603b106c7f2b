/*
 * Sets the learn-more fragment's presenter through one static method. injectMembers changes
 * nothing, so the presenter stays null until injectPresenter has been called with the instance.
 */
package olx.com.delorean.fragments.myads;

import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsLearnMorePresenter;

import dagger.MembersInjector;

public final class MyAdsLearnMoreFragment_MembersInjector implements MembersInjector<MyAdsLearnMoreFragment> {
  @Override
  public void injectMembers(MyAdsLearnMoreFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(MyAdsLearnMoreFragment instance,
      MyAdsLearnMorePresenter presenter) {
    instance.presenter = presenter;
  }
}
