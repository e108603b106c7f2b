/*
 * Dagger members injector for the orders fragment; injectMembers does nothing itself, and the
 * presenter field is set only by the static injectPresenter method.
 */
package olx.com.delorean.view.billing;

import dagger.MembersInjector;
import olx.com.delorean.domain.monetization.billing.presenter.InvoicesOrdersPresenter;

public final class InvoicesOrdersFragmentMembersInjector implements MembersInjector<InvoicesOrdersFragment> {
  @Override
  public void injectMembers(InvoicesOrdersFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(InvoicesOrdersFragment instance,
      InvoicesOrdersPresenter presenter) {
    instance.presenter = presenter;
  }
}
