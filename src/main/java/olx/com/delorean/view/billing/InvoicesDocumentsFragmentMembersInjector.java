/*
 * Dagger members injector for the invoice documents fragment; injectMembers does nothing itself,
 * and the presenter field is set only by the static injectPresenter method.
 */
package olx.com.delorean.view.billing;

import dagger.MembersInjector;
import olx.com.delorean.domain.monetization.billing.presenter.InvoicesDocumentsPresenter;

public final class InvoicesDocumentsFragmentMembersInjector implements MembersInjector<InvoicesDocumentsFragment> {
  @Override
  public void injectMembers(InvoicesDocumentsFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(InvoicesDocumentsFragment instance,
      InvoicesDocumentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
