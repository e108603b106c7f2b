/*
 * Supplies LogService from ApplicationModule, which returns the locator's instance directly; a
 * null there makes get() throw NullPointerException.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;

public final class ProvideLogServiceFactory implements Factory<LogService> {
  private final ApplicationModule module;

  public ProvideLogServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LogService get() {
    // Each get() consults the module again, so a log service replaced in the locator is picked up
    // on the next call.
    return provideLogService(module);
  }

  public static ProvideLogServiceFactory create(ApplicationModule module) {
    return new ProvideLogServiceFactory(module);
  }

  public static LogService provideLogService(ApplicationModule instance) {
    return checkNotNull(instance.getLogService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
