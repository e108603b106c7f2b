/*
 * Dagger members injector for EmailTwoFactorAuthFragment. Its two static methods each assign one
 * field, the presenter or the LogService, while injectMembers leaves the instance unchanged, so
 * callers must use the static methods.
 */
package olx.com.delorean.view.auth.twofactor;

import dagger.MembersInjector;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.auth.presentation_impl.EmailTwoFactorAuthPresenter;

public final class EmailTwoFactorAuthFragmentInjector implements MembersInjector<EmailTwoFactorAuthFragment> {
  @Override
  public void injectMembers(EmailTwoFactorAuthFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(EmailTwoFactorAuthFragment instance,
      EmailTwoFactorAuthPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogService(EmailTwoFactorAuthFragment instance, LogService logService) {
    instance.logService = logService;
  }
}
