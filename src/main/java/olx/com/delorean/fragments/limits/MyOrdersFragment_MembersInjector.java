/*
 * Gives MyOrdersFragment its presenter through a static method that assigns mMyOrdersPresenter
 * directly, so that field must be reachable from this package.
 */
package olx.com.delorean.fragments.limits;

import dagger.MembersInjector;

import olx.com.delorean.domain.monetization.listings.presenter.MyOrdersPresenter;

public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  @Override
  public void injectMembers(MyOrdersFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectMMyOrdersPresenter(MyOrdersFragment instance,
      MyOrdersPresenter mMyOrdersPresenter) {
    instance.mMyOrdersPresenter = mMyOrdersPresenter;
  }
}
