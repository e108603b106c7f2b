package olx.com.delorean.view.billing;

import g.b;

import olx.com.delorean.domain.monetization.billing.presenter.InvoicesOrdersPresenter;

/**
 * Writes the package-private presenter field directly, so the field must stay non-private.
 */
public final class InvoicesOrdersFragmentMembersInjector implements b<InvoicesOrdersFragment> {
  public static void injectPresenter(InvoicesOrdersFragment instance,
      InvoicesOrdersPresenter presenter) {
    instance.presenter = presenter;
  }
}
