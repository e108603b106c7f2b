/*
 * Assigns the presenter of a MyLikedAdsListFragment by writing its field directly, so that field
 * must stay non-private and in this package.
 */
package olx.com.delorean.fragments.myads;

import com.syletia.panamera.domain.seller.myads.presentation_impl.MyLikedAdsListPresenter;

import dagger.MembersInjector;

public final class MyLikedAdsListFragment_MembersInjector implements MembersInjector<MyLikedAdsListFragment> {
  @Override
  public void injectMembers(MyLikedAdsListFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(MyLikedAdsListFragment instance,
      MyLikedAdsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
