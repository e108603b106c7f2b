/*
 * Sets ConsumptionPackageFragment.mPresenter: injectMembers asks the provider for a
 * ConsumptionPackagePresenter and the static injectMPresenter assigns it. The fragment calls
 * getNetComponent().inject(this) in onCreate, and its presenter calls assume the field is already
 * set.
 */
package olx.com.delorean.fragments.limits;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.monetization.listings.presenter.ConsumptionPackagePresenter;

public final class ConsumptionPackageFragment_MembersInjector implements MembersInjector<ConsumptionPackageFragment> {
  private final Provider<ConsumptionPackagePresenter> mPresenterProvider;

  public ConsumptionPackageFragment_MembersInjector(
      Provider<ConsumptionPackagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ConsumptionPackageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConsumptionPackageFragment instance,
      ConsumptionPackagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
