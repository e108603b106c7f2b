/*
 * Supplies an OrderStatusFragment with its presenter. injectMembers takes an instance from the
 * provider on every call and writes it into the fragment's public mOrderStatusPresenter field
 * through the static helper.
 */
package olx.com.delorean.fragments.limits;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.monetization.listings.presenter.OrderStatusPresenter;

public final class OrderStatusFragment_MembersInjector implements MembersInjector<OrderStatusFragment> {
  private final Provider<OrderStatusPresenter> mOrderStatusPresenterProvider;

  public OrderStatusFragment_MembersInjector(Provider<OrderStatusPresenter> mOrderStatusPresenterProvider) {
    this.mOrderStatusPresenterProvider = mOrderStatusPresenterProvider;
  }

  @Override
  public void injectMembers(OrderStatusFragment instance) {
    injectMOrderStatusPresenter(instance, mOrderStatusPresenterProvider.get());
  }

  /**
   * Can also be called on its own to set the field without a provider.
   */
  public static void injectMOrderStatusPresenter(OrderStatusFragment instance,
      OrderStatusPresenter mOrderStatusPresenter) {
    instance.mOrderStatusPresenter = mOrderStatusPresenter;
  }
}
