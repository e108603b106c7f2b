/*
 * Dagger members injector for EmailVerificationStepTwoFragment with two static setters, one for
 * the protected presenter and one for the package-private logService. Both write directly on the
 * instance, which the shared package permits.
 */
package olx.com.delorean.view.linkaccount.email;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.EmailVerificationStepTwoPresenter;

import dagger.MembersInjector;

public final class EmailVerificationStepTwoInjector implements MembersInjector<EmailVerificationStepTwoFragment> {
  @Override
  public void injectMembers(EmailVerificationStepTwoFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(EmailVerificationStepTwoFragment instance,
      EmailVerificationStepTwoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogService(EmailVerificationStepTwoFragment instance,
      LogService logService) {
    instance.logService = logService;
  }
}
