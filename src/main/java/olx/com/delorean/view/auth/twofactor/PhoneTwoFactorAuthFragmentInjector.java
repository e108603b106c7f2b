/*
 * Dagger members injector for PhoneTwoFactorAuthFragment. Its two static methods each assign one
 * field, the presenter or the LogService, while injectMembers leaves the instance unchanged, so
 * callers must use the static methods.
 */
package olx.com.delorean.view.auth.twofactor;

import dagger.MembersInjector;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.auth.presentation_impl.PhoneTwoFactorAuthPresenter;

public final class PhoneTwoFactorAuthFragmentInjector implements MembersInjector<PhoneTwoFactorAuthFragment> {
  @Override
  public void injectMembers(PhoneTwoFactorAuthFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PhoneTwoFactorAuthFragment instance,
      PhoneTwoFactorAuthPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogService(PhoneTwoFactorAuthFragment instance, LogService logService) {
    instance.logService = logService;
  }
}
