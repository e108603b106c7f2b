package olx.com.delorean.view.billing;

import g.b;

import olx.com.delorean.domain.monetization.billing.presenter.BillingInformationPresenter;

/**
 * Writes the package-private presenter field directly, so the field must stay non-private.
 */
public final class BillingInformationFragmentMembersInjector implements b<BillingInformationFragment> {
  public static void injectPresenter(BillingInformationFragment instance,
      BillingInformationPresenter presenter) {
    instance.presenter = presenter;
  }
}
