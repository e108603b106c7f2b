/*
 * Dagger members injector for LoadingActivity. Its static method puts the given LogService into
 * the field named logService2.
 */
package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.MembersInjector;

public final class LoadingActivityInjector implements MembersInjector<LoadingActivity> {
  @Override
  public void injectMembers(LoadingActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectLogService(LoadingActivity instance, LogService logService) {
    instance.logService2 = logService;
  }
}
