/*
 * Hands the fragment its dependencies: the presenter and the view model factory. Each one is set
 * by a static method that writes the field directly, so both fields must be reachable from this
 * package and not private.
 */
package olx.com.delorean.fragments.limits;

import app.viewmodel.MapViewModelFactory;

import dagger.MembersInjector;

import olx.com.delorean.domain.monetization.listings.presenter.ConsumptionSuccessPresenter;

public final class ConsumptionSuccessFragment_MembersInjector implements MembersInjector<ConsumptionSuccessFragment> {
  @Override
  public void injectMembers(ConsumptionSuccessFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectMPresenter(ConsumptionSuccessFragment instance,
      ConsumptionSuccessPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectViewModelFactory(ConsumptionSuccessFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
