/*
 * Assigns the Gson instance and the presenter of a MyPublishedAdsListFragment through two static
 * methods that write its fields directly. Both fields must therefore stay non-private and in this
 * package.
 */
package olx.com.delorean.fragments.myads;

import com.syletia.panamera.domain.seller.myads.presentation_impl.MyPublishedAdsListPresenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MyPublishedAdsListFragment_MembersInjector implements MembersInjector<MyPublishedAdsListFragment> {
  @Override
  public void injectMembers(MyPublishedAdsListFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(MyPublishedAdsListFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPresenter(MyPublishedAdsListFragment instance,
      MyPublishedAdsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
