/*
 * Sets the checkout fragment's presenter field by direct assignment in injectPresenter.
 * injectMembers itself sets nothing, so the static method must be called instead.
 */
package olx.com.delorean.fragments.payment;

import dagger.MembersInjector;

import olx.com.delorean.domain.monetization.payment.presenter.PaymentPlutusCheckoutPresenter;

public final class PaymentPlutusCheckoutFragment_MembersInjector implements MembersInjector<PaymentPlutusCheckoutFragment> {
  @Override
  public void injectMembers(PaymentPlutusCheckoutFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PaymentPlutusCheckoutFragment instance,
      PaymentPlutusCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
