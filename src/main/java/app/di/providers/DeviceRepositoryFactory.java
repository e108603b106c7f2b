/*
 * Supplies the DeviceRepository returned by ApplicationModule.getDeviceRepository, and turns a
 * null result into a NullPointerException with the given message.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.delorean.domain.DeviceRepository;

public final class DeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final ApplicationModule module;

  public DeviceRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static DeviceRepositoryFactory create(ApplicationModule module) {
    return new DeviceRepositoryFactory(module);
  }

  public static DeviceRepository provideDeviceRepository(ApplicationModule module) {
    return Preconditions.checkNotNull(module.getDeviceRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceRepository get() {
    // No caching happens here: each call asks the module again, so whether callers share one
    // instance depends on getDeviceRepository.
    return provideDeviceRepository(module);
  }

}
