package olx.com.delorean.view.auth.twofactor;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.auth.presentation_impl.EmailTwoFactorAuthPresenter;

/**
 * Writes dependencies straight into the fragment's fields, which is why those fields are not
 * private.
 */
public final class EmailTwoFactorAuthFragmentInjector implements g.b<EmailTwoFactorAuthFragment> {
  public static void injectPresenter(EmailTwoFactorAuthFragment instance,
      EmailTwoFactorAuthPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogService(EmailTwoFactorAuthFragment instance, LogService logService) {
    instance.logService = logService;
  }
}
