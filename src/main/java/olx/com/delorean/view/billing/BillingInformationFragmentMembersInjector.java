/*
 * Dagger members injector for the billing information fragment; injectMembers does nothing itself,
 * and the presenter field is set only by the static injectPresenter method.
 */
package olx.com.delorean.view.billing;

import dagger.MembersInjector;
import olx.com.delorean.domain.monetization.billing.presenter.BillingInformationPresenter;

public final class BillingInformationFragmentMembersInjector implements MembersInjector<BillingInformationFragment> {
  @Override
  public void injectMembers(BillingInformationFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(BillingInformationFragment instance,
      BillingInformationPresenter presenter) {
    instance.presenter = presenter;
  }
}
