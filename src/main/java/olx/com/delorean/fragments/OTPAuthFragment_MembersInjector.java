/*
 * Dagger members injector for OTPAuthFragment: injectMembers leaves the instance unchanged, and
 * each of the two static methods assigns one dependency, the log service or the presenter,
 * directly to the fragment's field.
 */
package olx.com.delorean.fragments;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.auth.presentation_impl.OTPAuthPresenter;

import dagger.MembersInjector;

public final class OTPAuthFragment_MembersInjector implements MembersInjector<OTPAuthFragment> {
  @Override
  public void injectMembers(OTPAuthFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectLogService(OTPAuthFragment instance, LogService logService) {
    instance.logService = logService;
  }

  public static void injectPresenter(OTPAuthFragment instance, OTPAuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
