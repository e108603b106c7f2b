package olx.com.delorean.fragments.limits;

import dagger.MembersInjector;

import olx.com.delorean.domain.monetization.listings.presenter.MyOrdersPresenter;

/**
 * Assigns the field directly, so mMyOrdersPresenter must not become private.
 */
public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  public static void injectMMyOrdersPresenter(MyOrdersFragment instance,
      MyOrdersPresenter mMyOrdersPresenter) {
    instance.mMyOrdersPresenter = mMyOrdersPresenter;
  }
}
