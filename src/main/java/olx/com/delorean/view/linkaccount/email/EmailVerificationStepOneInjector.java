/*
 * Dagger members injector for EmailVerificationStepOneFragment; injectPresenter writes the
 * protected presenter field directly, which the shared package permits.
 */
package olx.com.delorean.view.linkaccount.email;

import com.syletia.panamera.domain.users.linkaccount.presentation_impl.EmailVerificationStepOnePresenter;

import dagger.MembersInjector;

public final class EmailVerificationStepOneInjector implements MembersInjector<EmailVerificationStepOneFragment> {
  @Override
  public void injectMembers(EmailVerificationStepOneFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(EmailVerificationStepOneFragment instance,
      EmailVerificationStepOnePresenter presenter) {
    instance.presenter = presenter;
  }
}
