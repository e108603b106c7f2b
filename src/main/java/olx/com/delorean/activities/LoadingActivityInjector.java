package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.MembersInjector;

public final class LoadingActivityInjector implements MembersInjector<LoadingActivity> {
  public static void injectLogService(LoadingActivity instance, LogService logService) {
    instance.logService2 = logService;
  }
}
