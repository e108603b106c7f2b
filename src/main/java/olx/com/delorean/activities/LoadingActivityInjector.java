package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.service.repository.LogService;

import g.b;

public final class LoadingActivityInjector implements b<LoadingActivity> {
  public static void injectLogService(LoadingActivity instance, LogService logService) {
    instance.logService2 = logService;
  }
}
