package olx.com.delorean.view.billing;

import g.b;

import olx.com.delorean.domain.monetization.billing.presenter.InvoicesDocumentsPresenter;

/**
 * Writes the package-private presenter field directly, so the field must stay non-private.
 */
public final class InvoicesDocumentsFragmentMembersInjector implements b<InvoicesDocumentsFragment> {
  public static void injectPresenter(InvoicesDocumentsFragment instance,
      InvoicesDocumentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
